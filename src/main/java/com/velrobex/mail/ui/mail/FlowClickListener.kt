/*
 * Sends each click into a producer channel and drops it once the channel is closed or cancelled.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class FlowClickListener(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // trySend reports failure instead of throwing, and this check skips even that attempt
        // after close.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(view)
            } catch (e: CancellationException) {
                // The channel was cancelled meanwhile; the click is dropped.
            }
        }
    }
}
