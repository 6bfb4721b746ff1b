/*
 * Adapts a plain (View) -> Unit function to View.OnClickListener, passing each clicked view
 * through.
 */
package com.velrobex.mail.ui.mail

import android.view.View

private class LambdaClickListener(
    private val function: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        function(view)
    }

}
