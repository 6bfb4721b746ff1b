/*
 * Finishes the held activity on every call and ignores the view it is passed.
 */
package app.solvalio

import android.app.Activity
import android.view.View

class FinishActivityOnClick3(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
