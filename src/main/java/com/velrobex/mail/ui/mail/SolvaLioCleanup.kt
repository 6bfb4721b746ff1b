/*
 * Clears the click listener from the held view when invoked.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class SolvaLioCleanup(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
