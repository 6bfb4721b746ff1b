/*
 * Sends a view's clicks into a producer channel while the channel stays open.
 */
package com.velrobex.mail.ui.search

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun emitClicks(scope: ProducerScope<View>, solvaLio: View) {
    solvaLio.setOnClickListener(ChannelClickListener17(scope))
    // Suspends until the channel closes, then clears the listener.
    scope.awaitClose { solvaLio.setOnClickListener(null) }
}
