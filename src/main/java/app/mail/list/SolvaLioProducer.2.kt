/*
 * Sets a click listener built from this producer scope on the view, then suspends until the
 * channel closes.
 */
package app.mail.list

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.SolvaLioProducer(solvaLio: View) {
    solvaLio.setOnClickListener(ChannelClickListenerNested(this))
    awaitClose(ClearClickListenerNested(solvaLio))
}
