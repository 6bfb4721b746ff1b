/*
 * Feeds each click on a view into a producer channel, with clicks ignored after the channel
 * closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class ChannelClickListener55(
    private val channel: ProducerScope<View>,
) : View.OnClickListener {
    override fun onClick(click: View) {
        if (!channel.isClosedForSend) {
            try {
                // trySend cannot suspend here; the returned result is unused, so a refused click
                // disappears.
                channel.trySend(click)
            } catch (_: CancellationException) {
                // offer can throw if the channel closes after the check
            }
        }
    }
}
