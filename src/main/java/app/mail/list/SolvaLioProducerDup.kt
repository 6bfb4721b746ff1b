package app.mail.list

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.SolvaLioProducerDup(view: View) {
  val producer = this

  val listener = object: View.OnClickListener {
    override fun onClick(v: View) {
      if(!producer.isClosedForSend) {
        try {
          // trySend never suspends, so a click the channel cannot take is dropped.
          producer.trySend(v)
        } catch (e: CancellationException) {
          // Producer was canceled before or during the try to send.
          // Do nothing.
        }
      }
    }
  }
  view.setOnClickListener(listener)
  // Keeps the producer open, then clears the listener once closed.
  awaitClose { view.setOnClickListener(null) }
}
