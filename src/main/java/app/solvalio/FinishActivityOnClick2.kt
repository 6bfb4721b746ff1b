/*
 * Finishes the stored activity on invocation; the passed view is never read.
 */
package app.solvalio

import android.app.Activity
import android.view.View

class FinishActivityOnClick2(private val activity: Activity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
