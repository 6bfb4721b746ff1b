/*
 * Calls onClick once with clickView, adding no delay or filtering.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal suspend inline fun clickAction25(
    onClick: (View) -> Unit,
    clickView: View
) {
    onClick(clickView)
}
