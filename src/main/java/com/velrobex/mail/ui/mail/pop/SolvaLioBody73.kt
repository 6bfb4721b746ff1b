/*
 * Feeds clicks on one view into a producer channel; installing the listener must come before
 * awaitClose, which suspends until close and then removes it.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将点击事件转换为 Flow
 */
class SolvaLioBody73(private val view: View) : suspend (ProducerScope<View>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<View>) {
        val listener = View.OnClickListener {
            // 仅在通道仍未关闭时尝试发送事件
            if (!scope.isClosedForSend) {
                try {
                    // offer 是非挂起的，用于在回调中发送
                    scope.trySend(it)
                } catch (e: CancellationException) {
                    // Flow 已被取消，可以忽略
                }
            }
        }
        view.setOnClickListener(listener)
        // 将视图的点击事件通道保持打开状态，关闭时移除监听
        scope.awaitClose {
            // Runs once on close or cancellation; afterwards the view keeps no reference to the
            // listener or the scope.
            view.setOnClickListener(null)
        }
    }
}
