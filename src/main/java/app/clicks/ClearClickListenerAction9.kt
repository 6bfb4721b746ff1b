package app.clicks

import android.view.View

/**
 * Clear [View]'s reference on [View.OnClickListener] when not needed anymore.
 */
internal class ClearClickListenerAction9(
    private val solvaLio: View
) : () -> Unit {

    /**
     * Dropping the listener releases its reference to the channel's scope.
     */
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
