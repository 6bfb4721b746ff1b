/*
 * Sends each click on the view into the producer's channel, dropping clicks once the channel is
 * closed.
 */
package app.mail.list

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<View>.solvaLioProducerB2(solvaLio: View) {
    solvaLio.setOnClickListener {
        if (!channel.isClosedForSend) {
            try {
                channel.trySend(it)
            } catch (ignored: CancellationException) {
            }
        }
    }
    // Waits for close or cancel; the listener is cleared only afterwards, so clicks reach the
    // channel meanwhile.
    awaitClose {
        solvaLio.setOnClickListener(null)
    }
}
