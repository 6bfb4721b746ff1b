/*
 * Click listener that forwards each clicked view into the given producer channel, skipping the
 * send once it is closed.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class SolvaLioListener46(private val channelScope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!channelScope.isClosedForSend) {
            try {
                // A failed send is ignored and that click is lost.
                channelScope.trySend(v)
            } catch (_: CancellationException) {
            }
        }
    }
}
