/*
 * Sends each click on a view into a producer's channel and is installed by FlowClickProducer; no
 * send is attempted once the channel is closed for sending.
 */
package com.velrobex.mail.ui.search

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class SendChannelClickListener(private val scope: ProducerScope<View>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // The call is non-suspending, so it is safe from onClick; a click the channel
                // refuses is dropped.
                scope.trySend(v)
            } catch (e: CancellationException) {
                // channel was cancelled while offering; the click is dropped
            }
        }
    }
}
