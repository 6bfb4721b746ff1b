/*
 * Adapts a Kotlin function to View.OnClickListener, passing each clicked view through unchanged.
 */
package com.velrobex.mail.ui.mine

import android.view.View

class ClickListenerAdapter(private val function: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
