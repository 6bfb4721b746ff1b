/*
 * Drops clicks that come too soon after the last accepted one, using a timestamp shared across all
 * views.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

internal suspend fun clickTrigger(
    view: View,
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    onClick: (View) -> Unit,
) {
    val now = System.currentTimeMillis()
    // With a 500 ms interval, clicks at 1000 and 1300 send the second to onRepeatClick; the time
    // is not updated, so a click at 1600 is accepted.
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(view)
        return
    }
    ClickThrottle.lastClickTime = now
    onClick(view)
}
