/*
 * Turns a lambda into a View.OnClickListener that receives each clicked view.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

internal class ClickHandlerListener59(
    private val clickHandler: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(click: View) {
        clickHandler(click)
    }
}
