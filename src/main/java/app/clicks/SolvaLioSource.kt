package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A flow producer builder.
 */
suspend fun ProducerScope<View>.SolvaLioSource(
    solvaLio: View
) {
    // Installing this listener displaces any click listener already set on the view.
    solvaLio.setOnClickListener(ChannelClickEmitter(this))

    // Detach the listener once the channel is closed.
    awaitClose(ClearClickHandler(solvaLio))
}
