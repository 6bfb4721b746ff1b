/*
 * Adapts a Kotlin lambda to View.OnClickListener, forwarding each clicked view.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

class ClickListener33(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        listener(v)
    }
}
