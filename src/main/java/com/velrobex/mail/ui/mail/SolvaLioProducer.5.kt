/*
 * Sends solvaLio's clicks into this producer, stays suspended until the channel closes, and then
 * removes the click listener.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioProducer(solvaLio: View) {
    val clickListener = ClickSendListener(this)
    solvaLio.setOnClickListener(clickListener)
    val clearClickListener = ClearClickListenerOnCancel(solvaLio)
    awaitClose(clearClickListener)
}
