/*
 * Adapts a Kotlin lambda into a View.OnClickListener that passes each clicked view to it.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class FunctionClickListener2(private val function: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(it: View) {
        function(it)
    }
}
