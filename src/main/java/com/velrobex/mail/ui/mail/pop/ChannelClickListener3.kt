/*
 * Sends each clicked view to a channel of non-null views while the channel stays open.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

internal class ChannelClickListener3(
    private val channel: SendChannel<View>
): View.OnClickListener {
    override fun onClick(view: View?) {
        // 如果channel还没关闭，向外部发射点击事件
        if (!channel.isClosedForSend) {
            try {
                // The channel accepts only non-null views, so the view is asserted non-null before
                // it is sent.
                channel.trySend(view!!)
            } catch (ecp: CancellationException) {
            }
        }
    }
}
