/*
 * Close handler that detaches the view's click listener by setting it to null.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class MailDetailActivity48_1_(private val solvaLio: View) : Function0<Unit> {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
