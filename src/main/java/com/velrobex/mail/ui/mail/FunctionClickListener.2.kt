/*
 * Adapts a plain function into a click listener and passes the clicked view to it.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal class FunctionClickListener(
    private val function: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) = function(v)
}
