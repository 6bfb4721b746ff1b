/*
 * Adapts a (View) -> Unit callback to View.OnClickListener, and a null view throws.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClickListener29(
    private val onClick: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        onClick.invoke(p0!!)
    }
}
