/*
 * Turns a (View) -> Unit action into a View.OnClickListener by forwarding each click.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal class AttachClickListener(
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = clickAction(view)
}
