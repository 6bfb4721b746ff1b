/*
 * Click listener that forwards each clicked view into a ProducerScope's channel while the channel
 * is still open for sending.
 */
package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class CommonEditPop20Listener(
    private val scope: ProducerScope<View>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Checking first skips clicks that arrive after close.
        if (!scope.isClosedForSend) {
            try {
                scope.trySend(v)
            } catch (_: CancellationException) {
                // 已取消的 scope，忽略异常
            }
        }
    }
}
