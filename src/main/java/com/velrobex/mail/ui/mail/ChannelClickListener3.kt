/*
 * Turns view clicks into channel elements for a coroutine collector, using a non-suspending send.
 */
package com.velrobex.mail.ui.mail

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope

class ChannelClickListener3(private val channel: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        // The closed check skips sending after the collector has stopped listening.
        if (!channel.isClosedForSend) {
            try {
                channel.trySend(view)
            } catch (_: CancellationException) {
            }
        }
    }
}
