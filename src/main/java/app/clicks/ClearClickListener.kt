/*
 * Cleanup action SolvaLioStream hands to awaitClose; clears the view's click listener.
 */
package app.clicks

import android.view.View

class ClearClickListener(val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
