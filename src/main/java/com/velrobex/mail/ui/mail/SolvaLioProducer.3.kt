/*
 * Installs a click listener on a view that sends each clicked view into the producer's channel
 * while it is open, and removes the listener when the channel closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

suspend fun ProducerScope<View>.solvaLioProducer(v: View) {
    v.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (_: CancellationException) {
            }
        }
    }
    awaitClose {
        v.setOnClickListener(null)
    }
}
