/*
 * Forwards each click's view into a producer channel without blocking the UI thread.
 */
package com.velrobex.mail.ui.mine

import android.view.View

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope

private class SettingActivity37Listener(
    private val channel: ProducerScope<View>,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Clicks after closing are skipped, and trySend never suspends, so a click it cannot
        // deliver is dropped.
        if (!channel.isClosedForSend) {
            try {
                channel.trySend(view)
            } catch (_: CancellationException) {
            }
        }
    }
}
