/*
 * Bridges view clicks into the producer's channel and detaches the listener when the channel
 * closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioProducer3(view: View) {
    view.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
                // 忽略取消异常
            }
        }
    }
    // Suspends until closing or cancellation, keeping the listener registered meanwhile.
    awaitClose { view.setOnClickListener(null) }
}
