/*
 * Suspends while each click on the view is sent into this producer's channel, then detaches the
 * listener.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<View?>.solvaLio2(
    view: View
) = view.run {
    // This replaces any click listener the view already had.
    setOnClickListener(ChannelClickListener2(this@solvaLio2))
    // 通道关闭时，移除点击监听
    awaitClose {
        setOnClickListener(null)
    }
}
