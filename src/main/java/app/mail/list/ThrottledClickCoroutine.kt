/*
 * Sorts clicks into accepted and repeated by their gap from the shared last accepted click time.
 */
package app.mail.list

import android.view.View
import throttle.ClickThrottle

inline suspend fun throttledClickCoroutine(
    intervalMillis: Long,
    crossinline onRepeatClick: (View) -> Unit,
    clickTrigger: View,
    crossinline onClick: (View) -> Unit
) {
    val currentTime = System.currentTimeMillis()
    // 检查与上一次点击是否在最小间隔内
    val lastClickTime = ClickThrottle.lastClickTime
    // E.g. interval 500, last 1000, now 1300: gap 300 is under 500, so repeat; the stored time
    // stays 1000.
    if (currentTime - lastClickTime < intervalMillis) {
        onRepeatClick.invoke(clickTrigger)
        return
    }
    // 更新最后一次点击时间
    ClickThrottle.lastClickTime = currentTime
    // 执行点击事件
    onClick.invoke(clickTrigger)
}
