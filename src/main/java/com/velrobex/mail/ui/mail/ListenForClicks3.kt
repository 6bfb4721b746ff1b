/*
 * Feeds clicks from the view into this producer; on close or cancellation the view's click
 * listener is removed.
 */
package com.velrobex.mail.ui.mail

import android.view.View

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.listenForClicks3(solvaLio: View) {
    solvaLio.setOnClickListener(ChannelClickListener3(this))
    awaitClose(ClearClickListener3(solvaLio))
}
