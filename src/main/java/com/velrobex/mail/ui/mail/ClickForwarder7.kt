/*
 * Forwards each click on the view into the producer channel, as the listener that SolvaLio7 and
 * SolvaLio27 install.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class ClickForwarder7(
    private val scope: ProducerScope<View?>,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A closed channel drops the click, and trySend never suspends, so a full buffer also just
        // drops it.
        scope.takeUnless(SendChannel<View?>::isClosedForSend)
            ?.apply {
                try {
                    trySend(view)
                } catch (e: CancellationException) {
                }
            }
    }
}
