/*
 * Detaches the click listener from the held view each time it is invoked.
 */
package com.velrobex.mail.ui.mine

import android.view.View

private class ClearFlowClickAction(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
