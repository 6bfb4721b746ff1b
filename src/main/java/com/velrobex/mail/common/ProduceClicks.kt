/*
 * Sends each click on the view into this producer's channel; once the channel closes,
 * SolvaLioCleanup removes the listener.
 */
package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.produceClicks(solvaLio: View) {
    solvaLio.setOnClickListener(SolvaLioListener(this))
    awaitClose(SolvaLioCleanup(solvaLio))
}
