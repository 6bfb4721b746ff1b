package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

// Clicks within intervalMillis of the last accepted one go to onRepeatClick
internal fun MailWriteActivity.throttledClick(
    view: View,
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    onClick: (View) -> Unit
) {
    val now = System.currentTimeMillis()
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(view)
        return
    }
    // Only accepted clicks reset the timestamp, so repeats never extend the window.
    ClickThrottle.lastClickTime = now
    onClick(view)
}
