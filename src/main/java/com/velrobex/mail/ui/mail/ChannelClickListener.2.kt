/*
 * Sends each clicked view into the producer scope's channel without suspending the click callback.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ChannelClickListener(val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks after the channel closes are skipped.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(view)
            } catch (_: CancellationException) {
            }
        }
    }
}
