package com.velrobex.mail.ui.mail

import android.view.View

import throttle.ClickThrottle

// Clicks arriving within intervalMillis of the last accepted click go to onRepeatClick.
suspend fun repeatGuard(
    view: View,
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    onClick: (View) -> Unit
) {
    val now = System.currentTimeMillis()
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(view)
    } else {
        // Only accepted clicks move the window. With interval 500 and a click accepted at 1000, a
        // click at 1499 repeats and one at 1500 passes.
        ClickThrottle.lastClickTime = now
        onClick(view)
    }
}
