package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 将 View 的点击转为冷流（Flow）的协程生产者。
 *
 * 参数说明:
 * - scope: 协程产生器作用域，用于向 flow 发送 View 对象；
 * - solvaLio: 需要监听点击的 View；
 *
 * 返回:
 * - 不返回值，通道未关闭时通过 scope.offer 发送点击事件，flow 关闭时通过 awaitClose 清理监听。
 */
internal suspend fun solvaLioProducerAlt(
    scope: ProducerScope<View>,
    solvaLio: View
) {
    // Overwrites any existing click listener on the View.
    solvaLio.setOnClickListener {
        // 通道未关闭时才发送，发送时的取消异常忽略
        if (!scope.isClosedForSend) {
            try {
                // offer returns false without suspending when the channel cannot take the click,
                // so that click is dropped.
                scope.trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    scope.awaitClose {
        // 在 flow 关闭时移除监听，防止内存泄漏
        solvaLio.setOnClickListener(null)
    }
}
