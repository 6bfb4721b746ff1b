/*
 * Close handler for awaitClicks30 that clears the view's click listener by setting it to null.
 */
package com.velrobex.mail.ui.mine

import android.view.View

internal class SettingActivity30Cleanup(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
