/*
 * Emits solvaLio's clicks into this producer, suspends until the channel closes, and then clears
 * the click listener.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioEmitter(solvaLio: View) {
    val clickOfferListener = ClickOfferListener(this)
    solvaLio.setOnClickListener(clickOfferListener)
    val cancelBlock = ClearClickListenerOnClose(solvaLio)
    awaitClose(block = cancelBlock)
}
