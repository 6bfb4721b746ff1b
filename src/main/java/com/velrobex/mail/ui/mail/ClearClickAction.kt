/*
 * Removes the view's click listener; used as the awaitClose block.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal class ClearClickAction(
    private val solvaLio: View
) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
