/*
 * Turns clicks on one view into sends on this producer's channel, then suspends until the channel
 * closes and the listener is removed.
 */
package com.velrobex.mail.ui.mine

import android.view.View

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProducerScope<View>.awaitClicks30(solvaLio: View) {
    solvaLio.setOnClickListener(SettingActivity30Listener(this))

    // awaitClose runs the cleanup once the channel closes or the producer is cancelled.
    awaitClose(
        SettingActivity30Cleanup(solvaLio),
    )
}
