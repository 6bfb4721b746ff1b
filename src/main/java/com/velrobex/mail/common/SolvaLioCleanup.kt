/*
 * Close callback that detaches the view's click listener by setting it to null.
 */
package com.velrobex.mail.common

import android.view.View

internal class SolvaLioCleanup(
    private val solvaLio: View
) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
