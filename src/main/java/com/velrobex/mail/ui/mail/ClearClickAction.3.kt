/*
 * Clears the view's click listener; used as the awaitClose cleanup.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal class ClearClickAction(private val view: View) : Function0<Unit> {
    override fun invoke() {
        view.setOnClickListener(null)
    }
}
