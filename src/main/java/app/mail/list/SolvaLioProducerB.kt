/*
 * Turns clicks on a view into a channel of views. The listener sends each clicked view into this
 * producer while it is open for sending. awaitClose keeps the producer suspended until the channel
 * closes and then removes the listener.
 */
package app.mail.list

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

suspend fun ProducerScope<View>.SolvaLioProducerB(solvaLio: View) {
    val channel = this

    val listener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (!channel.isClosedForSend) {
                try {
                    // trySend never suspends; a click is dropped when the channel cannot take it.
                    channel.trySend(view)
                } catch (e: CancellationException) {
                }
            }
        }
    }

    solvaLio.setOnClickListener(listener)

    awaitClose {
        solvaLio.setOnClickListener(null)
    }
}
