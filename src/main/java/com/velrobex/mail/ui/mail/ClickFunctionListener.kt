/*
 * Wraps a (View) -> Unit function as a click listener that passes each clicked view to it.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClickFunctionListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
