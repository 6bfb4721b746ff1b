package app.mail.list

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

/**
 * Channel点击事件
 */
class ChannelClickListenerE(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        // A closed channel drops the click; trySend never suspends, so a full buffer also drops it.
        if (!scope.channel.isClosedForSend) {
            try {
                scope.channel.trySend(view)
            } catch (ignored: CancellationException) {
            }
        }
    }
}
