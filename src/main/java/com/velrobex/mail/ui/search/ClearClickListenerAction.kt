/*
 * Removes a view's click listener; run by SolvaLioProducer when its channel closes.
 */
package com.velrobex.mail.ui.search

import android.view.View

class ClearClickListenerAction(private val solvaLioView: View) : () -> Unit {
    override fun invoke() {
        solvaLioView.setOnClickListener(null)
    }
}
