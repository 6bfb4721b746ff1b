/*
 * Forwards each clicked view into a producer channel, skipping clicks once that channel is closed
 * for sending.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ChannelClickListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends; if the channel is full or closed, the click is simply
                // dropped.
                scope.trySend(view)
            } catch (e: CancellationException) {
                // 通道已取消时忽略本次点击
            }
        }
    }
}
