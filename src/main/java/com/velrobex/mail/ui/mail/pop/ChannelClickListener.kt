/*
 * Pushes each clicked view, null included, into a channel until that channel closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

internal class ChannelClickListener(private val channel: SendChannel<View?>): View.OnClickListener {
    override fun onClick(view: View?) {
        // 当channel不为关闭时，发出被点击的view
        if (!channel.isClosedForSend) {
            try {
                // trySend does not suspend, so a click arriving while the buffer is full is
                // dropped.
                channel.trySend(view)
            } catch (ecp: CancellationException) {
            }
        }
    }
}
