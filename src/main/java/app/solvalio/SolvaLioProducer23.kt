package app.solvalio

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SolvaLioProducer23(private val view: View) {
    suspend operator fun invoke(producerScope: ProducerScope<View>) {
        // Replaces any listener already on the view, so only the latest producer receives clicks.
        view.setOnClickListener(SolvaLioSender2(producerScope))
        // Awaits until the channel is closed or cancelled, then removes the listener from the view
        producerScope.awaitClose(SolvaLioUnregister2(view))
    }
}
