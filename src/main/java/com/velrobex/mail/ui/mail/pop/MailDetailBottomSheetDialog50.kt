/*
 * Suspending wrapper that just calls the click handler with the view.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

private suspend fun invokeClick50(
    clickHandler: (View) -> Unit,
    click: View,
) {
    clickHandler(click)
}
