/*
 * Forwards each click on a view into a producer's channel, so clicks can be collected as a stream.
 */
package com.velrobex.mail.ui.search

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ChannelClickListener(private val scope: ProducerScope<View>):View.OnClickListener {
    override fun onClick(v: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend does not suspend, so the UI thread never blocks here; its result is
                // ignored.
                scope.trySend(v)
            } catch (e: CancellationException) {
                // channel was cancelled while offering; the click is dropped
            }
        }
    }
}
