package app.solvalio

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ChannelClickListener4(private val producerScope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks after the channel closes are dropped; a CancellationException from trySend is
        // swallowed too.
        if (!producerScope.isClosedForSend) {
            try {
                producerScope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
