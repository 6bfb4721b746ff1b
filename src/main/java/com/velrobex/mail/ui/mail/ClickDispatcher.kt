/*
 * Suspending wrapper that simply calls the click action with the view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal suspend fun dispatchClick(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
