/*
 * Streams solvaLio's clicks into this producer; awaitClose keeps it running, and the listener is
 * removed once the channel closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioSource(solvaLio: View) {
    val clickSender = ClickOfferListener(this)
    solvaLio.setOnClickListener(clickSender)
    val clearClickListener = ClearClickListenerAction(solvaLio)
    awaitClose(clearClickListener)
}
