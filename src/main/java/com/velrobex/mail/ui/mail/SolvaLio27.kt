package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends every click on the view into the flow and removes the listener once the flow is closed.
class SolvaLio27(
    private val solvaLio: View,
) : suspend (ProducerScope<View?>) -> Unit {
    /**
     * Registers the forwarder before suspending, so clicks that arrive once collection starts
     * reach the flow.
     */
    override suspend fun invoke(p1: ProducerScope<View?>) {
        solvaLio.setOnClickListener(ClickForwarder7(p1))
        // Suspends until the flow closes; without it the producer block would end straight away.
        p1.awaitClose(ClearClickListener(solvaLio))
        return Unit
    }
}
