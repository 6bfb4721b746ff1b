/*
 * Feeds clicks on solvaLio into the producer channel until that channel closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SolvaLioAwaitCloseProducerB(
    private val solvaLio: View,
) {
    suspend operator fun invoke(producerScope: ProducerScope<View>) {
        solvaLio.setOnClickListener(ChannelOfferClickListener(producerScope))
        // Suspends until the channel closes or is cancelled, then removes the click listener.
        producerScope.awaitClose(ClearClickListenerAction(solvaLio))
    }

}
