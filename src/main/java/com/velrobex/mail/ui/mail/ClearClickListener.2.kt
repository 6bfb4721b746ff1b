/*
 * Removes the view's click listener; SolvaLio classes pass it to awaitClose.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearClickListener(
    private val solvaLio: View,
) : Function0<Unit> {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
