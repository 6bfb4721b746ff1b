/*
 * Sends each clicked view into a producer channel, and only sends while the channel still accepts
 * values.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ClickSendListener(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    private val isScopeActive get() = !scope.isClosedForSend
    override fun onClick(view: View) {
        if (isScopeActive) {
            try {
                // trySend returns at once; a click that cannot be delivered is simply lost.
                scope.trySend(view)
            } catch (e: CancellationException) {

            }
        }
    }
}
