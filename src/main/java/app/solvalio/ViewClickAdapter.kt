package app.solvalio

import android.view.View

/**
 * Wraps a function with a [View.OnClickListener] implementation
 */
class ViewClickAdapter(private val function: ((View) -> Unit)) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view is forwarded unchanged; exceptions from function propagate out of
        // onClick.
        function(view)
    }
}
