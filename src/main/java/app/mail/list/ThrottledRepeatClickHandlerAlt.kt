package app.mail.list

import android.view.View
import throttle.ClickThrottle

/**
 * Clicks that come within [intervalMillis] of the last accepted click go to [onRepeatClick].
 */
private fun ThrottledRepeatClickHandlerAlt(
    intervalMillis: Long,
    onRepeatClick: (View) -> Unit,
    clickTrigger: View,
    onClick: (View) -> Unit
) {
    val currentTimeMillis = System.currentTimeMillis()
    // Example: interval 500, last accepted click at 1000; a click at 1300 is a repeat.
    if (currentTimeMillis - ClickThrottle.lastClickTime < intervalMillis) {
        onRepeatClick(clickTrigger)
    } else {
        // Only accepted clicks move the timestamp, so repeats never extend the window.
        ClickThrottle.lastClickTime = currentTimeMillis
        onClick(clickTrigger)
    }
}
