/*
 * Adapts a Kotlin function into View.OnClickListener, passing each clicked view on to it.
 */
package com.velrobex.mail.ui.search

import android.view.View

class ClickForwarder(val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
