/*
 * Teardown callback that removes any click listener from the held view.
 */
package app.contacts2

import android.view.View

class SolvaLioClearAction(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
