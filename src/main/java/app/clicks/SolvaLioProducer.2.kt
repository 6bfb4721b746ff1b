/*
 * Installs a click listener built from this producer scope, then suspends until the channel closes
 * and runs the cleanup action.
 */
package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.SolvaLioProducer(solvaLio: View) {
    solvaLio.setOnClickListener(ClickCallbackOfferListener(this))
    awaitClose(ClickCallbackUnregisterAction(solvaLio))
}
