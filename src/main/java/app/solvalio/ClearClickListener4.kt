/*
 * Clears the held view's click listener by setting it to null when invoked.
 */
package app.solvalio

import android.view.View

class ClearClickListener4(private val view: View) : Function0<Unit> {
    override fun invoke() {
        view.setOnClickListener(null)
    }
}
