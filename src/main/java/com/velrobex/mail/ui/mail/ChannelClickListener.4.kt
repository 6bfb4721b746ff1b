/*
 * Forwards each click into a send channel. It ignores the click once the channel is closed and
 * drops it if trySend cannot deliver.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

class ChannelClickListener(private val channel: SendChannel<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (channel.isClosedForSend) return
        try {
            channel.trySend(v)
        } catch (e: CancellationException) {
            // channel was cancelled; drop the click
        }
    }
}
