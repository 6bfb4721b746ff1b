/*
 * Hands clickView straight to onClick; nothing in the body suspends.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal suspend inline fun clickAction30(
    onClick: (View) -> Unit,
    clickView: View
) {
    onClick(clickView)
}
