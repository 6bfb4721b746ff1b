package app.solvalio

import android.view.View

/**
 * Lambda to remove click listener from the [View]
 */
class SolvaLioUnregister4(private val view: View) : () -> Unit {
    override operator fun invoke() {
        // Clears whatever listener is set at close time, even one installed after this producer's.
        view.setOnClickListener(null)
    }
}
