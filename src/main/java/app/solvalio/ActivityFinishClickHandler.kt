package app.solvalio

import android.app.Activity
import android.view.View

/**
 * Click handler that finishes the given Activity and then calls [leftClickListener]
 */
class ActivityFinishClickHandler(private val activity: Activity,val leftClickListener: () -> Unit) :  ((View) -> Unit) {
    override fun invoke(view: View) {
        // finish() only requests teardown, so leftClickListener still runs during this same click.
        activity.finish()
        leftClickListener()
    }
}
