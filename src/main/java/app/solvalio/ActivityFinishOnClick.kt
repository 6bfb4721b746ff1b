/*
 * Click callback that finishes the captured Activity, whichever view was clicked.
 */
package app.solvalio

import android.app.Activity
import android.view.View

class ActivityFinishOnClick(private val activity: Activity) : ((View) -> Unit) {
    override fun invoke(view: View) {
        activity.finish()
    }

}
