package com.velrobex.mail.ui.mail.pop

import android.view.View

/**
 * When invoked, removes whatever click listener solvaLio currently has.
 */
class SolvaLioUnsubscribe46(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
