/*
 * Routes each click to onRepeatClick or onClick by the time since ClickThrottle's last accepted
 * click.
 */
package com.velrobex.mail.common

import android.view.View
import throttle.ClickThrottle

suspend inline fun commonEditPop18(
    intervalMillis: Long,
    thisClickTrigger: View,
    crossinline onRepeatClick: (View) -> Unit,
    crossinline onClick: (View) -> Unit
) {
    val now = System.currentTimeMillis()
    // An intervalMillis of zero accepts each click unless the clock has moved backwards.
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        // 重复点击
        onRepeatClick(thisClickTrigger)
    } else {
        ClickThrottle.lastClickTime = now
        // 正常点击
        onClick(thisClickTrigger)
    }
}
