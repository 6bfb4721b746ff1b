/*
 * Click callback that runs a no-argument listener and discards the clicked view.
 */
package app.solvalio

import android.view.View

class LeftClickHandler(private val leftClickListener: () -> Unit) :  ((View) -> Unit) {
    override fun invoke(view: View) {
        leftClickListener()
    }
}
