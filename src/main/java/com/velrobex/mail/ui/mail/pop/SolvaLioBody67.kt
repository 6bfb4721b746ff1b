/*
 * Bridges clicks on one view into a producer channel: the listener forwards each clicked view, and
 * the producer stays suspended until the channel closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将点击事件转换为 Flow
 */
class SolvaLioBody67(private val view: View) : suspend (ProducerScope<View>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<View>) {
        val listener = View.OnClickListener {
            // 尝试发送事件，但要处理可能的取消或关闭状态
            if (!scope.isClosedForSend) {
                try {
                    // trySend does not suspend; if the channel refuses the value, the returned
                    // failure is ignored and the click is lost.
                    scope.trySend(it)
                } catch (e: CancellationException) {
                    // Flow 已取消，停止发送
                }
            }
            // 如果通道已关闭，可以安全地忽略该事件
        }
        view.setOnClickListener(listener)
        scope.awaitClose {
            view.setOnClickListener(null)
        }
    }
}
