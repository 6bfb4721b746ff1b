/*
 * Turns clicks on a view into elements of the surrounding producer channel, sending one element
 * per click through trySend.
 */
package app.mail.list

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ProducerScope<View>.solvaLioProducer3(view: View) {
    // Forward clicks into the channel while it still accepts elements
    val listener = View.OnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    view.setOnClickListener(listener)
    // Suspends until the channel closes, then removes the click listener from the view.
    awaitClose { view.setOnClickListener(null) }
}
