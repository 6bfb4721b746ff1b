package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class SolvaLioListener4(private val scope: ProducerScope<View>) : View.OnClickListener {

    override fun onClick(v: View?) {
        // trySend never suspends, so onClick returns at once; extra clicks may be lost.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(v!!)
            } catch (e: CancellationException) {
            }
        }
    }
}
