/*
 * Calls the stored no-argument callback on each invocation, ignoring the clicked view.
 */
package app.solvalio

import android.view.View

class RightClickHandler(private val rightClickListener: () -> Unit) : Function1<View, Unit> {
    override fun invoke(view: View) {
        rightClickListener()
    }
}
