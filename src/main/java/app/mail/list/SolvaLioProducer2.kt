/*
 * Feeds solvaLio's clicks into a producer channel through ChannelClickListener.
 */
package app.mail.list

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SolvaLioProducer2(private val solvaLio: View) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun invoke(scope: ProducerScope<View>) {
        solvaLio.setOnClickListener(ChannelClickListener(scope))
        // Suspends until the channel closes or is cancelled, then removes the click listener.
        scope.awaitClose(ClearClickListenerAction(solvaLio))
    }
}
