/*
 * Streams clicks on the view into this producer's channel until the channel closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View?>.solvaLio(
    view: View
) = view.run {
    setOnClickListener(ChannelClickListener(this@solvaLio))
    // 通道关闭时，移除点击监听
    awaitClose {
        // Clearing the listener drops its reference to the closed channel.
        setOnClickListener(null)
    }
}
