package app.solvalio

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
suspend fun ProducerScope<View>.solvaLioProducer22(view: View) {
    // Clicks arriving after close are dropped; a CancellationException from trySend is swallowed
    // rather than thrown.
    view.setOnClickListener { v ->
        if (!isClosedForSend) {
            try {
                trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
    awaitClose {
        view.setOnClickListener(null)
    }
}
