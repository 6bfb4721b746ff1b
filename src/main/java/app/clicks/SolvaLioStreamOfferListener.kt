/*
 * Forwards each clicked view into the producer's channel via non-suspending trySend. Clicks after
 * the channel closes are skipped, and a failed send loses the click.
 */
package app.clicks

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

class SolvaLioStreamOfferListener(private val scope: ProducerScope<View>) : View.OnClickListener {
  override fun onClick(view: View) {
    if (!scope.isClosedForSend) {
      try {
        scope.trySend(view)
      } catch (ignored: CancellationException) {
      }
    }
  }
}
