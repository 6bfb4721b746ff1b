package app.clicks

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

/**
 * Click listener that [offers][ProducerScope.offer] each clicked [View] to [channelScope]
 * while it is still open for sending.
 *
 * @param channelScope Elements sending scope.
 */
internal class ChannelClickListener9(
    private val channelScope: ProducerScope<View>
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(channelScope) {
            // Skips closed channels; offer is non-suspending, so a full buffer drops the click.
            if (!isClosedForSend) {
                try {
                    // A cancelled channel may throw here; that click is simply dropped.
                    trySend(view)
                } catch (e: CancellationException) {
                    // Nothing to do
                }
            }
        }
    }
}
