/*
 * Debounces clicks against one timestamp that every caller shares through ClickThrottle.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

// 距上次点击不足 intervalMillis 时视为重复点击
suspend fun View.clickTrigger(
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    onClick: (View) -> Unit
) {
    val now = System.currentTimeMillis()
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(this)
        return
    }
    // Only accepted clicks move the timestamp, so repeated taps never extend the wait.
    ClickThrottle.lastClickTime = now
    onClick(this)
}
