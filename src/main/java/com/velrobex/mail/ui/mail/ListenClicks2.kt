/*
 * Sends each click on one view into the producer's channel, then suspends until the channel
 * closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ProducerScope<View>.listenClicks2(solvaLio: View) {
    solvaLio.setOnClickListener(SolvaLioListener2(this))
    // Clearing the listener on close stops further clicks from reaching the channel.
    awaitClose { SolvaLioCleanup2(solvaLio)() }
}
