/*
 * Sends each click on one view into the producer's channel, then keeps the producer suspended
 * until the channel closes. When that happens, the click listener is removed from the view.
 */
package com.velrobex.mail.common

import android.view.View
import android.view.View.OnClickListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioBody(view: View) {
    val listener: OnClickListener = object : OnClickListener {
        override fun onClick(v: View) {
            // Clicks arriving after the channel closes are ignored rather than sent.
            if (!isClosedForSend) {
                try {
                    // trySend does not suspend, so a click that cannot be delivered at once is
                    // dropped.
                    trySend(v)
                } catch (e: CancellationException) {
                }
            }
        }
    }
    view.setOnClickListener(listener)
    // Suspends until the channel is closed or cancelled, then detaches the listener.
    awaitClose(block = {
        view.setOnClickListener(null)
    })
}
