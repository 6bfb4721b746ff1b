/*
 * Forwards each click into a coroutine producer channel with a non-blocking trySend, skipping
 * closed channels and swallowing cancellation.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ChannelClickListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(view)
            } catch (e: CancellationException) {
                //IGNORE
            }
        }
    }
}
