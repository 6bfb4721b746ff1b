/*
 * Sends clicks on solvaLio into the producer channel while the producer stays open, then removes
 * the listener.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

internal class SolvaLioAwaitCloseProducer(
    private val solvaLio: View
) {
    suspend operator fun invoke(producerScope: ProducerScope<View>) {
        // The listener is set before awaitClose so that clicks are delivered while this call is
        // suspended.
        solvaLio.setOnClickListener { view ->
            if (!producerScope.isClosedForSend) {
                try {
                    producerScope.trySend(view)
                } catch (e: CancellationException) {
                    // No-op
                }
            }
        }
        // Suspends until the channel closes or is cancelled, then detaches the listener so the
        // view no longer refers to the producer.
        producerScope.awaitClose { solvaLio.setOnClickListener(null) }
    }

}
