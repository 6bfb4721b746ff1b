package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

/**
 * 点击节流：在指定的节流时间窗口内仅响应一次点击。
 *
 * @param intervalMillis 点击间隔毫秒数，用于判断是否为重复点击
 * @param onRepeatClick 当在节流窗口内发生重复点击时的回调
 * @param view 被点击的 View
 * @param onClick 真实的点击处理回调（在节流窗口外触发）
 *
 * 返回: 无直接返回值，通过回调处理点击事件。
 */
internal suspend fun throttledClickAlt(
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    view: View,
    onClick: (View) -> Unit
) {
    // ClickThrottle.lastClickTime is shared across all callers.
    val current = System.currentTimeMillis()
    // 如果当前时间与上次点击时间差小于节流间隔，则认为是重复点击
    if (current - ClickThrottle.lastClickTime < intervalMillis) {
        // Repeats do not move lastClickTime, so the window is measured from the last accepted
        // click.
        onRepeatClick(view)
        return
    }
    // 更新最后一次点击时间，允许当前点击被处理
    ClickThrottle.lastClickTime = current
    onClick(view)
}
