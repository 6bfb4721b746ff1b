/*
 * A callable that removes any click listener from the given view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearClickListenerAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.setOnClickListener(null)
    }
}
