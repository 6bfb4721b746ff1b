/*
 * Sends a view's clicks into the producer channel and removes the listener once the flow closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * awaitClose suspends until the channel closes, so the listener stays registered for the whole
 * collection.
 */
suspend fun ProducerScope<View>.watchClicks(view: View) {
    view.setOnClickListener(ChannelClickListener(this))
    awaitClose(ClearOnClickAction(view))
}
