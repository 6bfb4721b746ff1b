/*
 * Forwards each click on the given view into this producer's channel until the channel closes.
 */
package app.mail.list

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * 支持[solvaLio]的生产者
 */
private suspend fun ProducerScope<View>.SolvaLioProducerAlt23(view: View) {
    view.setOnClickListener {
        // Clicks that arrive after the channel closes are dropped.
        if (this.isClosedForSend) {
            return@setOnClickListener
        }
        try {
            this.trySend(it)
        } catch (e: CancellationException) {
        }
    }
    // Suspends until close, then detaches the listener so the view stops holding this scope.
    awaitClose {
        view.setOnClickListener(null)
    }
}
