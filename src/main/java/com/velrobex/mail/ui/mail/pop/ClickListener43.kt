/*
 * Adapts a lambda taking the clicked view into a click listener.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

class ClickListener43(

    private val clickHandler: (View) -> Unit
) : View.OnClickListener{
    override fun onClick(v: View) {
        clickHandler(v)
    }
}
