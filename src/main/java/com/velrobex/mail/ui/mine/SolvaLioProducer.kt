/*
 * Sets a click listener that sends each clicked view into the producer scope's channel, then
 * suspends until that channel closes.
 */
package com.velrobex.mail.ui.mine

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SolvaLioProducer(private val solvaLio: View) {

    suspend fun produce(scope: ProducerScope<View>) {
        solvaLio.setOnClickListener { view ->
            if (!scope.isClosedForSend) {
                try {
                    // trySend does not suspend, so a click can be dropped when the channel cannot
                    // take it.
                    scope.trySend(view)
                } catch (ignore: CancellationException) {
                }
            }
        }
        // After the scope closes, the listener is removed so the view stops holding the scope.
        scope.awaitClose { solvaLio.setOnClickListener(null) }
    }
}
