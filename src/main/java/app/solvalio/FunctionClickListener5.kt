/*
 * Wraps a function as View.OnClickListener, forwarding every clicked view to it.
 */
package app.solvalio

import android.view.View

class FunctionClickListener5(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(view)
    }
}
