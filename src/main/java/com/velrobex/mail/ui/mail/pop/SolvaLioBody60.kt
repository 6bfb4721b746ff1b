/*
 * Sends each click on the given view into the producer's channel, then suspends until that channel
 * closes and detaches the listener.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将点击事件转换为 Flow
 */
class SolvaLioBody60(private val view: View) : suspend (ProducerScope<View>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<View>) {
        view.setOnClickListener {
            if (!scope.isClosedForSend) {
                try {
                    // trySend never suspends, so it can run inside the listener; its result is not
                    // checked, so a click the channel refuses is dropped.
                    scope.trySend(it)
                } catch (e: CancellationException) {
                    // 通道已被取消，忽略该事件
                }
            }
            // 如果通道已关闭，可以安全地忽略该事件
        }
        scope.awaitClose {
            view.setOnClickListener(null)
        }
    }
}
