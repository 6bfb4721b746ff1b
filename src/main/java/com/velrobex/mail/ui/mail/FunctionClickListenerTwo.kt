/*
 * Adapts a plain Kotlin function to View.OnClickListener, passing the clicked view straight
 * through.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class FunctionClickListenerTwo(
    private val function: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        function.invoke(view)
    }
}
