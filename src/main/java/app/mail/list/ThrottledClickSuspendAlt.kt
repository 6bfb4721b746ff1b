/*
 * Applies the same throttle as ThrottledClickSuspend, over the shared ClickThrottle.lastClickTime.
 */
package app.mail.list

import android.view.View
import throttle.ClickThrottle

class ThrottledClickSuspendAlt(
    private val intervalMillis: Long,
    private val onRepeatClick: (View) -> Unit,
    private val thisClickTrigger: View,
    private val onClick: (View) -> Unit,
) {
    suspend fun invoke(it: View) {

        val now = System.currentTimeMillis()
        // Rejected clicks leave the timestamp alone, so the gap counts from the last accepted
        // click.
        if (now - ClickThrottle.lastClickTime < intervalMillis) {
            onRepeatClick(thisClickTrigger)
            return
        }
        ClickThrottle.lastClickTime = now
        // Both callbacks get thisClickTrigger, not the view passed to invoke.
        onClick(thisClickTrigger)
    }
}
