package com.velrobex.mail.common

import android.view.View
import throttle.ClickThrottle

/**
 * 防抖动点击函数
 * @param clickTrigger 被点击的视图
 * @param onRepeatClick 点击过于频繁直接终止操作，重复点击函数触发
 * @param onClick 点击触发的函数回调
 * @param intervalMillis 多久内禁止重复点击
 */
fun throttledClick(
    clickTrigger: View,
    onRepeatClick: (View) -> Unit,
    onClick: (View) -> Unit,
    intervalMillis: Long,
) {
    val currentTimeMillis = System.currentTimeMillis()
    // The stored time takes no view argument, so a click on any view starts the window for every
    // caller.
    if (currentTimeMillis - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(clickTrigger)
        return
    }
    // Only accepted clicks update it. With 500 ms, clicks at 0, 300, 500 run, skip, run.
    ClickThrottle.lastClickTime = currentTimeMillis
    onClick(clickTrigger)
}
