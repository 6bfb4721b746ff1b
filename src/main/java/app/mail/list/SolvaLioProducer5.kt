/*
 * Feeds clicks on one view into the producer's channel, sending that view as each element, until
 * the channel closes.
 */
package app.mail.list

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.SolvaLioProducer5(solvaLio: View) {
    solvaLio.setOnClickListener {
        if (isClosedForSend) {
            return@setOnClickListener
        }
        try {
            trySend(it)
        } catch (ignore: CancellationException) {
        }
    }
    // Suspends until closing, then detaches the listener so the view stops holding this producer.
    awaitClose { solvaLio.setOnClickListener(null) }
}
