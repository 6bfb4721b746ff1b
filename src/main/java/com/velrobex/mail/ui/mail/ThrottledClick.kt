package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

/**
 * 在节流时间窗口内对点击事件进行节流处理。
 *
 * 参数说明:
 * - intervalMillis: 节流间隔（毫秒），在此时间内的重复点击触发 onRepeatClick；
 * - onRepeatClick: 当在节流窗口内发生重复点击时调用的回调；
 * - view: 点击事件的 View；
 * - onClick: 当点击不在节流窗口内时触发的回调。
 *
 * 返回:
 * - 无返回值，直接执行回调逻辑。
 */
internal suspend fun throttledClick(
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    view: View,
    onClick: (View) -> Unit
) {
    val current = System.currentTimeMillis()
    // Example: interval 500, last accepted click at 1000: a click at 1300 is a repeat, one at 1500
    // passes.
    if (current - ClickThrottle.lastClickTime < intervalMillis) {
        // 在节流窗口内，直接回调重复点击逻辑
        onRepeatClick(view)
        return
    }
    ClickThrottle.lastClickTime = current
    // 触发真正的点击逻辑
    onClick(view)
}
