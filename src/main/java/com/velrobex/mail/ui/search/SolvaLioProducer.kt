/*
 * Converts clicks on a view into a channel of views: the listener is set first, then awaitClose
 * suspends and clears it when the channel closes.
 */
package com.velrobex.mail.ui.search

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SolvaLioProducer(private val solvaLioView: View) {
    suspend fun produce(scope: ProducerScope<View>) {
        solvaLioView.setOnClickListener(ChannelClickListener(scope))
        scope.awaitClose(ClearClickListenerAction(solvaLioView))
    }
}
