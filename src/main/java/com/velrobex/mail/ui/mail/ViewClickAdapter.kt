/*
 * Wraps a function as a click listener that passes the clicked view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ViewClickAdapter(
    private val function: (view: View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        function.invoke(view)
    }
}
