/*
 * Bridges clicks on thisSolvaLio into this channel, suspending here until the consumer closes it.
 */
package app.solvalio

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.SolvaLioProducer6(thisSolvaLio: View) {
    thisSolvaLio.setOnClickListener(ChannelClickListener(this))
    // Without awaitClose the producer would finish at once; its block detaches the listener on
    // close.
    awaitClose { ClickListenerRemover(thisSolvaLio).invoke() }
}
