/*
 * Adapts a lambda into a click listener that discards the lambda's result.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

class ClickListener19<T>(private val function:(View) -> T):View.OnClickListener{
    override fun onClick(view: View) {
        // Each click passes the clicked view through to the lambda.
        function(view)
    }
}
