package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends every click on the view into the flow and removes the listener once the flow is closed.
class SolvaLio33(
    private val solvaLio: View,
) : suspend (ProducerScope<View?>) -> Unit {
    /**
     * Registers the forwarder before suspending so clicks during collection go into the flow.
     */
    override suspend fun invoke(p1: ProducerScope<View?>) {
        solvaLio.setOnClickListener(ClickForwarder33(p1))
        // Waits until the flow is closed or cancelled, then removes the click listener.
        p1.awaitClose(ClearClickListener(solvaLio))
        return Unit
    }
}
