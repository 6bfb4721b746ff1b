/*
 * When invoked, removes any click listener from the held view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClearClickListenerActionB(
    private val solvaLio: View
) : () -> Unit {
    override fun invoke() = solvaLio.setOnClickListener(null)
}
