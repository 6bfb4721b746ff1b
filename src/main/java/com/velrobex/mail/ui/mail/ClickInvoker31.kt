/*
 * Suspend wrapper that calls onClick with the view captured at construction.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class ClickInvoker31(
    private val onClick: (View) -> Unit,
    private val click: View,
) : suspend (View) -> Unit {
    override suspend fun invoke(p1: View) {
        // The incoming p1 is ignored, so onClick always receives click.
        onClick.invoke(click)
        return Unit
    }
}
