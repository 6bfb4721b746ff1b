/*
 * Adapts a (View) -> Unit callback to View.OnClickListener, and a null view throws.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClickListener5(
    private val onClick: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClick.invoke(view!!)
    }
}
