package app.mail.list

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class ChannelClickListenerNested(private val scope: ProducerScope<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        // Send the view to the flow if it's still active
        if (!scope.isClosedForSend) {
            try {
                // trySend drops the click if the buffer is full, never blocking the UI thread.
                scope.trySend(v)
            } catch (e: CancellationException) {
            }
        }
    }
}
