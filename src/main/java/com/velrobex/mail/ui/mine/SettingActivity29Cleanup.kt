/*
 * Close handler for awaitClicks29 that clears the view's click listener by setting it to null.
 */
package com.velrobex.mail.ui.mine

import android.view.View

internal class SettingActivity29Cleanup(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
