package app.solvalio

import android.view.View

/**
 * A [View.OnClickListener] backed by a [callback] function invoked on every click.
 */
class FunctionClickListener3(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view is passed on unchanged, and any exception from the callback reaches the
        // caller.
        callback(view)
    }
}
