package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Producer side of view click flow.
 *
 * Sends the clicks of [solvaLio] to [scope] and removes the listener once the channel closes.
 *
 * @param solvaLio View to click.
 * @param scope Elements sending scope.
 */
internal suspend fun SolvaLioProducer9(
    solvaLio: View, scope: ProducerScope<View>
) {
    val clickListener = ChannelClickListener9(scope)
    // Registered before suspending so clicks are delivered while awaitClose waits.
    solvaLio.setOnClickListener(clickListener)
    // Suspends until the channel closes or is cancelled, then clears the listener.
    scope.awaitClose(ClearClickListenerAction9(solvaLio))
}
