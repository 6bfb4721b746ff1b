/*
 * Turns a no-argument callback into a (View) -> Unit that drops the view and calls it.
 */
package app.solvalio

import android.view.View

class RightClickAction(private val rightClickListener: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        rightClickListener.invoke()
    }
}
