/*
 * Wraps a (View) -> Unit lambda as a View.OnClickListener, so every click hands the clicked view
 * to the lambda.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal class FunctionClickListener(
    private val function: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        function.invoke(view)
    }
}
