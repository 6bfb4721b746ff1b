/*
 * Streams one view's clicks into this producer's channel.
 */
package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioStreamProducer(view: View) {
  view.setOnClickListener(SolvaLioStreamOfferListener(this))
  // Holds the producer open until close or cancellation, then detaches the listener so the view no
  // longer holds this scope.
  awaitClose(SolvaLioStreamUnregisterAction(view))
}
