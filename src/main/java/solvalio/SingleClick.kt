package solvalio

import android.view.View
import throttle.ClickThrottle

/** Runs [action] on a click unless another throttled click was taken less than [interval] ms ago. */
fun View.singleClick(interval: Long = 500L, action: (View) -> Unit) = setOnClickListener {
    val now = System.currentTimeMillis()
    if (now - ClickThrottle.lastClickTime >= interval) {
        ClickThrottle.lastClickTime = now
        action(it)
    }
}
