/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, passing each clicked view to it.
 */
package app.clicks

import android.view.View

internal class FunctionClickListener40(
    private val callback: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        callback(view)
    }
}
