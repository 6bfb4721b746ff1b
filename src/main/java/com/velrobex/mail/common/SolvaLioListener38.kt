/*
 * Sends each clicked view into the producer channel while that channel is still open.
 */
package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class SolvaLioListener38(private val scope: ProducerScope<View>) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!scope.isClosedForSend) {
            try {
                // The result of trySend is ignored, so a failed send drops that click.
                scope.trySend(v!!)
            } catch (e: CancellationException) {
            }
        }
    }
}
