package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Helpers to convert View.OnClickListener callbacks into a coroutine Flow
internal suspend fun ProducerScope<View>.bindClicks47(v: View) {
    // This replaces any click listener already set on the view.
    v.setOnClickListener(ChannelClickListener47(this))
    // Once closed, the view stops holding a reference to this producer.
    awaitClose { v.setOnClickListener(null) }
}
