package app.solvalio

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

/**
 * [View.OnClickListener] implementation that sends the view to the [ProducerScope]'s channel
 */
class SolvaLioSender2(private val producerScope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        // trySend never suspends, so a click arriving while the buffer is full is dropped, not
        // queued.
        if (!producerScope.isClosedForSend) {
            // Cancellation of the channel is ignored
            try { producerScope.trySend(view) } catch (ignored: CancellationException) {}
        }
    }
}
