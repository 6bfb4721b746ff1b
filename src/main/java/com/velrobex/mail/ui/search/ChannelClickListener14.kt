/*
 * Passes each clicked view into a producer channel, turning clicks into a stream.
 */
package com.velrobex.mail.ui.search

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ChannelClickListener14(
    private val channelScope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!channelScope.isClosedForSend) {
            try {
                // The send does not suspend, and a click is lost when the channel is full or
                // closed.
                channelScope.trySend(view)
            } catch (_: CancellationException) {
            }
        }
    }
}
