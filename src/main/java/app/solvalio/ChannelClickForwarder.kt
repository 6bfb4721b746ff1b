package app.solvalio

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ChannelClickForwarder(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!scope.isClosedForSend)
            // trySend never suspends; a full or closed channel drops the click.
            try { scope.trySend(view) }
            catch (e: CancellationException) {}
    }
}
