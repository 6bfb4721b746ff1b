/*
 * Throttles clicks against ClickThrottle.lastClickTime, which ThrottledClickSuspendAlt also uses,
 * so the two share one window.
 */
package app.mail.list

import android.view.View
import throttle.ClickThrottle

class ThrottledClickSuspend(
    private val intervalMillis: Long,
    private val onRepeatClick: (View) -> Unit,
    private val thisClickTrigger: View,
    private val onClick: (View) -> Unit
) {
    suspend fun invoke(it: View) {

        val now = System.currentTimeMillis()
        // With an interval of 500, a last click at 1000 and now 1300: 300 < 500, so the repeat
        // path runs.
        if (now - ClickThrottle.lastClickTime < intervalMillis) {
            onRepeatClick(thisClickTrigger)
            return
        }
        // Only accepted clicks move the window.
        ClickThrottle.lastClickTime = now
        onClick(thisClickTrigger)
    }
}
