/*
 * Routes a click to onRepeatClick or onClick depending on the time since the shared
 * ClickThrottle.lastClickTime.
 */
package com.velrobex.mail.common

import android.view.View
import throttle.ClickThrottle

suspend inline fun commonEditPop10(
    intervalMillis: Long,
    thisClickTrigger: View,
    crossinline onRepeatClick: (View) -> Unit,
    crossinline onClick: (View) -> Unit
) {
    val now = System.currentTimeMillis()
    // Example: with an interval of 500, a last click at 1000 and now at 1300, the gap of 300 is a
    // repeat.
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        // 重复点击
        onRepeatClick(thisClickTrigger)
    } else {
        ClickThrottle.lastClickTime = now
        // 正常点击
        onClick(thisClickTrigger)
    }
}
