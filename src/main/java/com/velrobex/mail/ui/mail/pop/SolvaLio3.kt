/*
 * Feeds non-null clicked views into the producer's channel and removes the listener when it
 * closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View>.solvaLio3(
    view: View
) = view.run {
    // 点击后把view发到协程通道里
    setOnClickListener(ChannelClickListener3(this@solvaLio3))
    // 通道关闭时，移除点击监听
    awaitClose {
        // Runs when the channel closes or the producer is cancelled.
        setOnClickListener(null)
    }
}
