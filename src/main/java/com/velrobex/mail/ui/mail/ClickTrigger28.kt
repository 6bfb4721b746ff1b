package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

internal suspend inline fun clickTrigger28(
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    clickTrigger: View,
    onClick: (View) -> Unit
) {
    // A click within intervalMillis of the last accepted click counts as a repeat.
    val now = System.currentTimeMillis()
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(clickTrigger)
        return
    }
    // Only accepted clicks update the shared timestamp, so repeats never extend the interval.
    ClickThrottle.lastClickTime = now
    onClick(clickTrigger)
}
