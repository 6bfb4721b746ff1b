package app.mail.list

import android.view.View
import throttle.ClickThrottle

/**
 * lastClickTime is shared by all callers, so the interval applies across every view, not per view.
 */
inline fun throttledClick(
    view: View,
    intervalMillis: Long,
    crossinline onRepeatClick: (view: View) -> Unit,
    crossinline onClick: (view: View) -> Unit
) {
    val now = System.currentTimeMillis()
    // Clicks inside the interval since the last accepted click count as repeats
    if (now - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(view)
        return
    }
    ClickThrottle.lastClickTime = now
    onClick(view)
}
