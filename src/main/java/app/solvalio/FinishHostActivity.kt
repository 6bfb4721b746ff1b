/*
 * Click callback that finishes the held activity and ignores the view.
 */
package app.solvalio

import android.app.Activity
import android.view.View

class FinishHostActivity(private val activity: Activity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
