/*
 * Offers each clicked view into a send channel and skips the offer once the channel is closed for
 * sending.
 */
package app.contacts2

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel

class SimpleSolvaLioChannelListener(private val channel: SendChannel<View>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!channel.isClosedForSend) {
            try {
                // trySend never suspends, and its result is ignored, so a rejected offer is
                // dropped silently.
                channel.trySend(v!!)
            } catch (ignored: CancellationException) {

            }
        }
    }
}
