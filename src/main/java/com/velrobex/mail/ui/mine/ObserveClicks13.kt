package com.velrobex.mail.ui.mine

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

// Forwards clicks on the view into the channel until it is closed, then detaches the listener.
suspend fun ProducerScope<View>.observeClicks13(view: View) {
    val scope = this@observeClicks13
    val listener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (!scope.isClosedForSend) {
                try {
                    // offer never suspends inside onClick, and a click is dropped when the buffer
                    // is full.
                    scope.trySend(v)
                } catch (_: CancellationException) {
                }
            }
        }
    }
    view.setOnClickListener(listener)

    // Suspends until the channel closes, which keeps the listener attached while collecting.
    awaitClose {
        view.setOnClickListener(null)
    }
}
