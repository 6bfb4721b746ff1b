/*
 * Sends each click on one view into the producer's channel through a named listener, suspending
 * until the channel closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将点击事件转换为 Flow
 */
class SolvaLioBody61(private val view: View) : suspend (ProducerScope<View>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<View>) {
        val listener = View.OnClickListener {
            if (!scope.isClosedForSend) {
                try {
                    scope.trySend(it)
                } catch (e: CancellationException) {
                    // 通道已被取消，忽略该事件
                }
            }
            // 如果通道已关闭，可以安全地忽略该事件
        }
        // Replaces any listener already set on the view.
        view.setOnClickListener(listener)
        scope.awaitClose {
            // Clears whatever listener the view holds at close, so the view stops referencing the
            // closed scope.
            view.setOnClickListener(null)
        }
    }
}
