/*
 * Adapts a Kotlin view lambda to View.OnClickListener, passing each click to it.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ViewClickAdapter(
    private val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) = action(v)
}
