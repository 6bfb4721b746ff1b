/*
 * Sends each click on solvaLio into the calling producer scope's channel until that channel
 * closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend inline fun ProducerScope<View>.bindSolvaLio3(solvaLio: View) {
    val producerScope = this
    solvaLio.setOnClickListener {
        if (!producerScope.isClosedForSend) {
            try {
                producerScope.trySend(it)
            } catch (ignore: CancellationException) {
            }
        }
    }
    // Suspends until close, then clears the listener so the view drops this scope.
    awaitClose { solvaLio.setOnClickListener (null) }
}
