package app.solvalio

import android.app.Activity
import android.view.View

/**
 * Action implementation that asks the [activity] to finish when invoked.
 */
class FinishActivityAction3(private val activity: Activity) : (View) -> Unit  {
    override fun invoke(view: View) {
        // The view argument is ignored, so any click finishes this same activity.
        activity.finish()
    }
}
