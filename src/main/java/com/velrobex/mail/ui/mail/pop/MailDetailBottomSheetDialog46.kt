package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the view's clicks into the channel until it closes, then removes the listener
internal suspend fun ProducerScope<View>.bindClicks46(v: View) {
    // A view holds one click listener, so this replaces any listener already set on it.
    v.setOnClickListener(ChannelClickListener46(this))
    // Clearing to null also drops any listener set on the view after this one.
    awaitClose { v.setOnClickListener(null) }
}
