/*
 * Forwards each clicked view into a producer channel, and skips clicks once the channel is closed
 * for sending.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ClickOfferListener(
    private val scope: ProducerScope<View>
) : View.OnClickListener {

    private val isScopeActive: Boolean
        get() {
            return !scope.isClosedForSend
        }

    override fun onClick(view: View) {
        if (isScopeActive) {
            try {
                // trySend never suspends the UI thread; if the channel is full or closed, the
                // click is dropped.
                scope.trySend(view)
            } catch (e: CancellationException) {
            }
        }
    }
}
