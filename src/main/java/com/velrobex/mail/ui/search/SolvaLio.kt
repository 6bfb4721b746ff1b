/*
 * Turns a view's clicks into elements sent on a producer channel, and suspends until that channel
 * closes.
 */
package com.velrobex.mail.ui.search

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

internal suspend fun ProducerScope<View>.listenClicks(view: View) {

    view.setOnClickListener { clicked ->

        if (!isClosedForSend) {

            try {
                trySend(clicked)
            } catch (ignored: CancellationException) {
                // 通道已取消，忽略本次点击
            }

        }

    }

    // Once the channel closes, this clears the listener so the view no longer holds the channel.
    awaitClose {
        view.setOnClickListener(null)
    }
}
