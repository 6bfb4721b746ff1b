package app.mail.list

import throttle.ClickThrottle

// Clicks that come within intervalMillis of the last recorded click go to onRepeatClick
internal inline fun clickTrigger(
    v: android.view.View,
    intervalMillis: Long,
    onRepeatClick: (android.view.View) -> Unit,
    onClick: (android.view.View) -> Unit
) {
    // Only accepted clicks update the recorded time below, so rapid repeats never extend the
    // window.
    val now = System.currentTimeMillis()
    val last = ClickThrottle.lastClickTime
    if (now - last < intervalMillis) {
        onRepeatClick(v)
        return
    }
    ClickThrottle.lastClickTime = now
    onClick(v)
}
