package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends every click on the view into the flow and removes the listener once the flow is closed.
class SolvaLio30(
    private val solvaLio: View,
) : suspend (ProducerScope<View?>) -> Unit {
    /**
     * Sets the listener before suspending, so clicks during collection are forwarded into the
     * flow.
     */
    override suspend fun invoke(p1: ProducerScope<View?>) {
        solvaLio.setOnClickListener(ClickForwarder30(p1))
        // Suspends until the flow closes, then clears the listener so the view drops the scope.
        p1.awaitClose(ClearClickListener(solvaLio))
        return Unit
    }
}
