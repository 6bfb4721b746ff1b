/*
 * Finishes the stored activity when invoked; the clicked view is unused.
 */
package app.solvalio

import android.app.Activity
import android.view.View

class FinishHostActivity2(private val activity: Activity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
