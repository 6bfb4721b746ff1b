/*
 * Routes a view's clicks into this producer while the channel is open.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.bindClicks55(v: View) {
    v.setOnClickListener(ChannelClickListener55(this))
    // Suspends until closing, then detaches the listener from the view.
    awaitClose { v.setOnClickListener(null) }
}
