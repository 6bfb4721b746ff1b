/*
 * Adapts a (View) -> Unit function to View.OnClickListener, passing the clicked view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class FunctionClickListener2(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
