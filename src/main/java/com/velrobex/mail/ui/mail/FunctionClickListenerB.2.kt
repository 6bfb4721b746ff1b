/*
 * Adapts a (View) -> Unit function into a View.OnClickListener that passes each clicked view to
 * it.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class FunctionClickListenerB(
    private val function: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) { function.invoke(view) }
}
