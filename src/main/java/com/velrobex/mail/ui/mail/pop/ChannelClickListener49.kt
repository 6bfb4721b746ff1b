/*
 * Delivers each tap on a view into a producer channel, doing nothing once that channel is closed.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class ChannelClickListener49(
    private val channel: ProducerScope<View>,
) : View.OnClickListener {
    override fun onClick(click: View) {
        if (!channel.isClosedForSend) {
            try {
                // Non-suspending send whose result is ignored, so a rejected click is silently
                // dropped.
                channel.trySend(click)
            } catch (_: CancellationException) {
                // offer can throw if the channel closes after the check
            }
        }
    }
}
