/*
 * Clears the held view's click listener when this object is called as a no-argument function.
 */
package app.solvalio

import android.view.View

class ClickListenerRemover(private val thisSolvaLio: View) : () -> Unit {
    override fun invoke() {
        thisSolvaLio.setOnClickListener(null)
    }
}
