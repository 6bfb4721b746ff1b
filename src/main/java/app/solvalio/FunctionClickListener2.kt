package app.solvalio

import android.view.View

/**
 * A [View.OnClickListener] backed by a [callback] function invoked on every click.
 */
class FunctionClickListener2(private val callback: (View) -> Unit) : View.OnClickListener {
    /**
     * The clicked view is passed on unchanged, and any exception from the callback reaches the
     * caller.
     */
    override fun onClick(view: View) {
        callback(view)
    }
}
