/*
 * Removes the view's click listener; watchClicks passes it to awaitClose.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearOnClickAction(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
