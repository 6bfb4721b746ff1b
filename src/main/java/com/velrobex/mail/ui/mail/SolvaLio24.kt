/*
 * Sends each click on solvaLio into the producer's channel, then removes the listener once the
 * channel closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend inline fun ProducerScope<View>.solvaLio24(solvaLio: View) {
    solvaLio.setOnClickListener { trySend(it) }
    awaitClose { solvaLio.setOnClickListener(null) }
}
