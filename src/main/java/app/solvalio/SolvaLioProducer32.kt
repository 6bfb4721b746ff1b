/*
 * Emits each click of the view into this producer's channel, suspending until the channel closes
 * and then removing the listener.
 */
package app.solvalio

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.solvaLioProducer32(view: View) {
    // Replaces any listener already set on the view.
    view.setOnClickListener { v ->
        if (!isClosedForSend) {
            try {
                trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
    awaitClose {
        view.setOnClickListener(null)
    }
}
