/*
 * Routes a view's clicks into the calling producer and suspends until it closes, then removes the
 * listener.
 */
package com.velrobex.mail.ui.mail

import android.view.View

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.listenForClicks(solvaLio: View) {
    solvaLio.setOnClickListener(ChannelClickListener(this))
    awaitClose(ClearClickListener(solvaLio))
}
