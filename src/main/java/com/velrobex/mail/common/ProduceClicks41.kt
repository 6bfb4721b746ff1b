/*
 * Attaches a SolvaLioListener41 built on this producer to the view, then suspends until the
 * channel closes and invokes SolvaLioCanceller41.
 */
package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.produceClicks41(solvaLio: View) {
    solvaLio.setOnClickListener(SolvaLioListener41(this))
    awaitClose(SolvaLioCanceller41(solvaLio))
}
