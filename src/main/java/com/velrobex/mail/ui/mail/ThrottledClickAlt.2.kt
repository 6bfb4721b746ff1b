package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

// Clicks within intervalMillis of the last accepted one go to onRepeatClick
internal fun MailWriteActivity.throttledClickAlt(
    view: View,
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    onClick: (View) -> Unit
) {
    val receivedAt = System.currentTimeMillis()
    // lastClickTime is one shared value, so clicks on any throttled view block each other.
    if (receivedAt - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick.invoke(view)
        return
    }
    ClickThrottle.lastClickTime = receivedAt
    onClick.invoke(view)
}
