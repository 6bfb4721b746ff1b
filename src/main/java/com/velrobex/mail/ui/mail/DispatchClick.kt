/*
 * Runs the click action on the view at once, never actually suspending.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend fun dispatchClick(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
