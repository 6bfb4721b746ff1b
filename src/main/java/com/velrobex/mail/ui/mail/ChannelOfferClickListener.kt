/*
 * Forwards each click on a view into a producer channel without suspending the click callback.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ChannelOfferClickListener(
    private val channel: ProducerScope<View>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks that arrive after the channel is closed for sending are skipped.
        if (!channel.isClosedForSend) {
            try {
                channel.trySend(v)
            } catch (e: CancellationException) {
                // No-op
            }
        }
    }

}
