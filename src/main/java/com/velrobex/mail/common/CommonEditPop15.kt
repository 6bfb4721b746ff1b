/*
 * Forwards each click on thisSolvaLio into the producer's channel while it is open, and keeps the
 * listener in place until the producer closes.
 */
package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

suspend fun ProducerScope<View>.commonEditPop15(
    thisSolvaLio: View
) {
    thisSolvaLio.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // 发射点击事件
            if (!isClosedForSend) {
                try {
                    trySend(v)
                } catch (_: CancellationException) {
                    return // 已取消，直接退出
                }
            }
        }
    })
    // Clearing the listener on close stops the view from holding this scope.
    awaitClose {
        thisSolvaLio.setOnClickListener(null)
    }
}
