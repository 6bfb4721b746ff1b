package com.velrobex.mail.ui.mail

import android.view.View

/**
 * Adapts a (View) -> Unit function to View.OnClickListener.
 */
class ViewClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
