package app.solvalio

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class ChannelClickListener(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(view: View) {
        // trySend never suspends; a full or closed channel drops the click.
        if (!scope.isClosedForSend)
            try { scope.trySend(view) }
            catch (e: CancellationException) {}
    }
}
