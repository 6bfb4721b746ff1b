/*
 * Close callback that removes the click listener from the held view.
 */
package com.velrobex.mail.common

import android.view.View

class SolvaLioCanceller20(private val clickView: View) : () -> Unit {
    override fun invoke() {
        clickView.setOnClickListener(null)
    }
}
