/*
 * Turns one view's clicks into elements of this producer's channel.
 */
package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioProducer(view: View) {
  view.setOnClickListener(SolvaLioOfferListener(this))
  // Waits for close or cancellation, then detaches the listener so later clicks stop reaching the
  // finished scope.
  awaitClose(SolvaLioUnregisterAction(view))
}
