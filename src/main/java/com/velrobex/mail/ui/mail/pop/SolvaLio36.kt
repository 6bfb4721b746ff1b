/*
 * Bridges clicks on one view into a producer channel, sending the clicked view for each click.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * Replaces any click listener on solvaLio until the producer closes.
 */
suspend fun ProducerScope<View>.awaitClicks36(solvaLio: View){
    val listener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (!isClosedForSend) {
                try {
                    // Non-suspending send; its result is ignored, so a refused click is dropped.
                    trySend(v)
                } catch (_: CancellationException) {
                }
            }
        }
    }
    solvaLio.setOnClickListener(listener)
    // Suspends until the channel closes or is cancelled, then clears the listener.
    awaitClose { solvaLio.setOnClickListener(null) }
}
