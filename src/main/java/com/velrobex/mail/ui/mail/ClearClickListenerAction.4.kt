/*
 * Used as an awaitClose block: it removes the view's click listener, so clicks stop reaching the
 * closed channel.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearClickListenerAction(
    private val solvaLio: View
) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }

}
