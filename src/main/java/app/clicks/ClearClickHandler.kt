/*
 * Cleanup action SolvaLioSource hands to awaitClose; clears the view's click listener.
 */
package app.clicks

import android.view.View

class ClearClickHandler(val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
