/*
 * Adapts a Kotlin function to View.OnClickListener, forwarding each clicked view to it.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

class FunctionClickListener65(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
