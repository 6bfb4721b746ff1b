package app.solvalio

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * Adds an [View.OnClickListener] to the given [view] that sends each click event to
 * the enclosing [ProducerScope], and removes it again once the scope is closed.
 */
suspend fun ProducerScope<in View>.SolvaLioProducer2(view: View) {
    // Forward each click to the channel while it is still open.
    view.setOnClickListener {
        if (!isClosedForSend)
            try {
                // trySend fails when the channel buffer is full. That result is ignored, so
                // the click is dropped.
                trySend(it)
            } catch (ex: CancellationException) {
                // The channel was cancelled; the click is dropped.
            }
    }

    // Suspends until the channel is closed or cancelled. The listener stays attached only for that
    // time.
    awaitClose {
        // Clear the listener when the coroutine is no longer needed
        view.setOnClickListener(null)
    }
}
