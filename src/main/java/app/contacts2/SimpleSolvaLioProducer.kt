/*
 * Producer body for callbackFlow: routes the view's clicks into the producer scope, then suspends
 * until the flow closes and removes the listener.
 */
package app.contacts2

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SimpleSolvaLioProducer(private val solvaLio: View) {
    suspend operator fun invoke(scope: ProducerScope<View>) {
        solvaLio.setOnClickListener(SimpleSolvaLioChannelListener(scope))
        scope.awaitClose(SimpleSolvaLioClearAction(solvaLio))
    }
}
