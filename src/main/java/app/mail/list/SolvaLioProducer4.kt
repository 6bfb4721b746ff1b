package app.mail.list

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

suspend fun ProducerScope<View>.solvaLioProducer4(view: View){
    // trySend never suspends on the main thread. A click that does not fit the buffer is dropped,
    // and one after close is skipped or swallowed.
    view.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (!isClosedForSend) {
                try {
                    trySend(v)
                } catch (e: CancellationException) {
                }
            }
        }
    })
    // Suspends until the channel closes, then detaches the listener so the view stops holding this
    // producer.
    awaitClose {
        view.setOnClickListener(null)
    }
}
