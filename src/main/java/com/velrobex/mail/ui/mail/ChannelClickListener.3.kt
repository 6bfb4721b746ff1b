/*
 * Forwards each clicked view into a callbackFlow channel with trySend, doing nothing once that
 * channel is closed for sending.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

internal class ChannelClickListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(view)
            } catch (e: CancellationException) {
            }
        }
    }
}
