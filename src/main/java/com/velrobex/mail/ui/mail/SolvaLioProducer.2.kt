package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将 View 的点击转为冷流（Flow）数据源。
 *
 * 参数:
 * - scope: 协程产生器作用域，用于向 Flow 发送数据。
 * - solvaLio: 需要监听点击的 View。
 *
 * 返回: 挂起直到 Flow 关闭（awaitClose）。
 */
internal suspend fun solvaLioProducer(
    scope: ProducerScope<View>,
    solvaLio: View
) {
    // Replaces any click listener already on this View, so only the latest collector receives
    // clicks.
    solvaLio.setOnClickListener {
        // 通道未关闭时才发送，发送时的取消异常忽略
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until the channel closes, then clears the listener.
    scope.awaitClose {
        // 在流关闭时移除监听，避免泄漏
        solvaLio.setOnClickListener(null)
    }
}
