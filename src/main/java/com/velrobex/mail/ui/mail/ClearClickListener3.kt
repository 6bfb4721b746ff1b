/*
 * Zero-argument cleanup that sets the view's click listener back to null.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearClickListener3(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
