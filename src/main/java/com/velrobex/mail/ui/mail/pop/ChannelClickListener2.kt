/*
 * Sends each clicked view, which may be null, to a channel and ignores clicks after it closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

internal class ChannelClickListener2(
    private val channel: SendChannel<View?>
): View.OnClickListener {
    override fun onClick(view: View?) {
        // 如果channel还没关闭，向外部发射View
        if (!channel.isClosedForSend) {
            try {
                // This send never suspends, so the UI thread is not blocked and a click is lost if
                // the buffer is full.
                channel.trySend(view)
            } catch (ecp: CancellationException) {
            }
        }
    }
}
