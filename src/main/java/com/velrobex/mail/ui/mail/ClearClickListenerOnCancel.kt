/*
 * Used as an awaitClose block: it clears the view's click listener once the producer channel
 * closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearClickListenerOnCancel(
    private val solvaLio: View
) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }

}
