/*
 * Feeds a view's clicks into this producer scope while it stays open.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.bindClicks49(v: View) {
    v.setOnClickListener(ChannelClickListener49(this))
    // Suspends until the channel closes, then clears the listener.
    awaitClose { v.setOnClickListener(null) }
}
