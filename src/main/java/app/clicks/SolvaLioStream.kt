package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A flow producer builder.
 */
suspend fun ProducerScope<View>.SolvaLioStream(
    solvaLio: View
) {
    // Overwrites any previous click listener; a view holds only one at a time.
    solvaLio.setOnClickListener(ChannelClickSender(this))

    // Detach the listener once the channel is closed.
    awaitClose(ClearClickListener(solvaLio))
}
