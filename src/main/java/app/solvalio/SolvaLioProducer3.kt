package app.solvalio

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

suspend fun ProducerScope<in View>.SolvaLioProducer3(view: View) {
    // Forward each click to the channel while it is still open.
    view.setOnClickListener {
        if (!isClosedForSend)
            try {
                // trySend fails when the buffer is full, and that click is dropped.
                trySend(it)
            } catch (ex: CancellationException) {
                // The channel was cancelled; the click is dropped.
            }
    }

    // Suspends until the channel closes, then removes the listener.
    awaitClose {
        // Clear the listener when the coroutine is no longer needed
        view.setOnClickListener(null)
    }
}
