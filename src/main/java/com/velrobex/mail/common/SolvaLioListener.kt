package com.velrobex.mail.common

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal class SolvaLioListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend never suspends the UI thread; a click is dropped when the buffer is full.
                scope.trySend(view)
            } catch (e: CancellationException) {
                // ignored
            }
        }
    }
}
