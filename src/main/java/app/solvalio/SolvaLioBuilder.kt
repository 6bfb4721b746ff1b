/*
 * Sends each click on thisSolvaLio into this producer's channel until the channel closes.
 */
package app.solvalio

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.SolvaLioBuilder(thisSolvaLio: View) {
    thisSolvaLio.setOnClickListener(ChannelClickBridge(this))
    // awaitClose suspends until the channel is closed or cancelled, then unsets the listener.
    awaitClose { ListenerUnsetAction(thisSolvaLio).invoke() }
}
