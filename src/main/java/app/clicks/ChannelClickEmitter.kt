/*
 * Click listener that pushes each clicked view into the producer channel; SolvaLioSource installs
 * it.
 */
package app.clicks

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ChannelClickEmitter(
    val scope: ProducerScope<View>
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!scope.isClosedForSend) {
            try {
                // trySend does not suspend, so a click is dropped when the channel is full.
                scope.trySend(view)
            } catch (t: CancellationException) {
                // Ignored
            }
        }
    }
}
