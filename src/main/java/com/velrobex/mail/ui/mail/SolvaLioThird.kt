/*
 * Turns clicks on one view into channel elements, replacing any click listener the view already
 * had.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

// 将点击事件发送到通道，关闭时移除监听
suspend fun ProducerScope<View>.solvaLioThird(thisSolvaLio: View){
    thisSolvaLio.setOnClickListener { v ->
        if (!isClosedForSend) {
            try {
                trySend(v)
            } catch (e: CancellationException) {
                // 通道已取消时忽略
            }
        }
    }
    // Suspends until the channel closes, then clears the listener so the view stops sending into
    // this scope.
    awaitClose { thisSolvaLio.setOnClickListener(null) }
}
