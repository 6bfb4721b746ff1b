/*
 * Forwards each click on a view into a producer's channel, and skips clicks once the channel is
 * closed for sending.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

@OptIn(ExperimentalCoroutinesApi::class)
class SolvaLioListener2(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(it: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends; when the channel is full or closed, its failed result is
                // ignored.
                scope.trySend(it)
            } catch (e: CancellationException) {
                // Channel was closed
            }
        }
    }
}
