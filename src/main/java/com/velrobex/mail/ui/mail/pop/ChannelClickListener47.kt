/*
 * Forwards every click on a view into a producer channel and ignores clicks after the channel is
 * closed.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class ChannelClickListener47(
    private val channel: ProducerScope<View>,
) : View.OnClickListener {
    override fun onClick(click: View) {
        if (!channel.isClosedForSend) {
            try {
                // trySend does not suspend; its result is discarded, so a refused click is simply
                // lost.
                channel.trySend(click)
            } catch (_: CancellationException) {
                // offer can throw if the channel closes after the check
            }
        }
    }
}
