package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends every click on the view into the flow and removes the listener once the flow is closed.
class SolvaLio7(
    private val solvaLio: View,
) : suspend (ProducerScope<View?>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<View?>) {
        // The forwarder is set before suspending, so each later click is offered to this scope.
        solvaLio.setOnClickListener(ClickForwarder7(p1))
        // Keeps the producer alive until the flow closes, then removes the listener.
        p1.awaitClose(ClearClickListener(solvaLio))
        return Unit
    }
}
