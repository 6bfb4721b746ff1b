/*
 * Click listener that forwards each clicked view into a producer channel while that channel is
 * still open for sending.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class MailDetailActivity48_1(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend does not suspend, so a click is dropped if the buffer is full.
                scope.trySend(view) // 发射事件
            } catch (e: CancellationException) {
                // 捕获协程取消异常，不抛出崩溃
            }
        }
    }
}
