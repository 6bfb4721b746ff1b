/*
 * Relays clicks on the given view into this producer's channel, sending each clicked view without
 * blocking the UI callback.
 */
package com.velrobex.mail.ui.mail

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend inline fun ProducerScope<View>.solvaLioBlock3(solvaLio: View){
    val listener = object : View.OnClickListener{
        override fun onClick(v: View) {
            // Sending stops after the channel closes, and the result of trySend is discarded.
            if (!isClosedForSend)
                try {
                    trySend(v)
                } catch (e: CancellationException) { }

        }
    }
    solvaLio.setOnClickListener(listener)
    // Suspends until the channel closes, then detaches the listener, so statements placed after it
    // run only after the close.
    awaitClose { solvaLio.setOnClickListener(null) }
}
