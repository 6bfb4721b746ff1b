/*
 * Exposes a view's clicks as a cold Flow<View>: each collection replaces the view's click listener
 * with one that pushes the clicked view into the flow's channel.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.CancellationException

internal fun MailWriteActivity.clicks(view: View): Flow<View> = callbackFlow {
    view.setOnClickListener {
        // Clicks arriving after the channel was closed or cancelled are dropped
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until collection ends, then nulls the listener, dropping whatever listener the view
    // holds at that point.
    awaitClose { view.setOnClickListener(null) }
}
