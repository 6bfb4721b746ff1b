/*
 * Used as an awaitClose block: it drops the view's click listener when the producer channel
 * closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearClickListenerOnClose(
    private val solvaLio: View
) : () -> Unit {
    override fun invoke() { solvaLio.setOnClickListener(null) }
}
