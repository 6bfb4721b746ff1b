/*
 * Bridges a view's clicks into this producer's channel: each click is offered with trySend, and on
 * close the listener is cleared.
 */
package app.solvalio

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.solvaLioProducer4(view: View) {
    view.setOnClickListener { v ->
        if (!isClosedForSend) {
            try {
                // Non-suspending, so it can run inside the click callback.
                trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
    awaitClose {
        view.setOnClickListener(null)
    }
}
