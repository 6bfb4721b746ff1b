/*
 * Adapts a Kotlin function to View.OnClickListener, passing each clicked view as non-null.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

internal class FunctionClickListener(private val function: (View) -> Unit): View.OnClickListener {
    override fun onClick(view: View?) {
        function(view!!)
    }
}
