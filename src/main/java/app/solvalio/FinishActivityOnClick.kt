/*
 * Click callback that finishes the held activity, whichever view was clicked.
 */
package app.solvalio

import android.app.Activity
import android.view.View

class FinishActivityOnClick(private val activity: Activity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
