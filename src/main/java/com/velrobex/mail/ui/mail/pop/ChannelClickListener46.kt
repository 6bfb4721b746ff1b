/*
 * Pushes each click on a view into a producer channel, skipping clicks once the channel is closed
 * for sending.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class ChannelClickListener46(
    private val channelScope: ProducerScope<View>,
) : View.OnClickListener {
    override fun onClick(click: View) {
        if (!channelScope.isClosedForSend) {
            try {
                // trySend never suspends and its result is ignored, so a click the channel refuses
                // is dropped.
                channelScope.trySend(click)
            } catch (_: CancellationException) {
                // offer can throw if the channel closes after the check
            }
        }
    }
}
