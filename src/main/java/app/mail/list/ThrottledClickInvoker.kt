/*
 * Passes a click to onClick, or to onRepeatClick if it comes within intervalMillis of the last
 * accepted click stored in ClickThrottle.
 */
package app.mail.list

import android.view.View
import throttle.ClickThrottle

suspend fun ThrottledClickInvoker(
  intervalMillis: Long,
  onRepeatClick: (View) -> Unit,
  view: View,
  onClick: (View) -> Unit
) {
  val now = System.currentTimeMillis()
  val interval = now - ClickThrottle.lastClickTime
  // With a 500 ms interval, a last accepted click at 1000 and a new click at 1300, 300 < 500, so
  // onRepeatClick runs and the stored time stays 1000.
  return if(interval < intervalMillis) onRepeatClick(view)
  else {
    ClickThrottle.lastClickTime = now
    onClick(view)
  }
}
