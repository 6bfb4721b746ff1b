/*
 * Feeds clicks into this producer through a FlowClickListener, then suspends until close, when
 * ClearClickAction removes the listener.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.solvaLioProducer(solvaLio: View) {
    solvaLio.setOnClickListener(FlowClickListener(this))
    awaitClose(ClearClickAction(solvaLio))
}
