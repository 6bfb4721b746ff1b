/*
 * Streams clicks on a view through a channel, keeping the listener only while the channel is open
 * and clearing it on close.
 */
package com.velrobex.mail.ui.search

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FlowSendClickProducer(private val solvaLioView: View) {
    suspend fun produce(scope: ProducerScope<View>) {
        solvaLioView.setOnClickListener(ChannelSendClickListener(scope))
        scope.awaitClose(ClearSendListenerAction(solvaLioView))
    }
}
