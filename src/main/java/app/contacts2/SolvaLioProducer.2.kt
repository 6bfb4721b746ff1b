package app.contacts2

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Turns taps on a view into a channel stream: each tap is offered to the producer's channel, and
 * the listener is removed once the channel closes.
 */
internal class SolvaLioProducer(
    private val solvaLio: View,
) : suspend ProducerScope<View>.() -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<View>) {
        val channel = scope
        solvaLio.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // trySend does not suspend, so a tap the channel cannot take is dropped
                    // instead of blocking the click callback.
                    if (!channel.isClosedForSend) try {
                        channel.trySend(v)
                    } catch (_: CancellationException) {
                    }
                }
            }
        )
        // Keeps the producer running until the channel closes, then clears the listener.
        scope.awaitClose { solvaLio.setOnClickListener(null) }
    }
}
