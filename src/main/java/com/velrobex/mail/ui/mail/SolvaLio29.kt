/*
 * Streams clicks on solvaLio into the producer channel while it stays open, suspending in
 * awaitClose and clearing the listener afterwards so the view stops sending.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend inline fun ProducerScope<View>.solvaLio29(solvaLio: View) {
    solvaLio.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // A click that arrives after the channel has closed is skipped rather than sent.
            if (!isClosedForSend) try {
                trySend(view)
            } catch (_: CancellationException) {
            }
        }
    })
    awaitClose { solvaLio.setOnClickListener(null) }
}
