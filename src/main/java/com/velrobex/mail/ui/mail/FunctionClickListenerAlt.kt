/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, with each click's view going straight to
 * the lambda.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal class FunctionClickListenerAlt(
    private val function: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = function.invoke(view)
}
