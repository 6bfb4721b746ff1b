/*
 * Producer body for callbackFlow: sends the view's clicks into the scope, suspends until closed,
 * then clears the listener.
 */
package app.contacts2

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SolvaLioProducer(private val solvaLio: View) {
    suspend operator fun invoke(scope: ProducerScope<View>) {
        solvaLio.setOnClickListener(SolvaLioChannelListener(scope))
        scope.awaitClose(SolvaLioClearAction(solvaLio))
    }
}
