package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A flow producer builder.
 */
suspend fun ProducerScope<View>.SolvaLioBuilder(
    solvaLio: View
) {
    // Replaces any existing click listener, since a view keeps only one.
    solvaLio.setOnClickListener(ChannelClickListener(this))

    // Detach the listener once the channel is closed.
    awaitClose(RemoveClickListener(solvaLio))
}
