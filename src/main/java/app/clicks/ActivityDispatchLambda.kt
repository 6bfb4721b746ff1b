/*
 * Ignores its argument and runs logout on the fragment's activity, doing nothing if none is
 * attached.
 */
package app.clicks

import app.solvalio.UserSessionUtils
import app.solvalio.logout

class ActivityDispatchLambda(private val fragment: MineFragment) : (Any) -> Unit {
  override fun invoke(it: Any) {
    fragment.activity?.let(UserSessionUtils::logout)
  }
}
