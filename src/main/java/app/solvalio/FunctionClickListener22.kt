/*
 * Adapts a Kotlin function to View.OnClickListener, passing each clicked view unchanged.
 */
package app.solvalio

import android.view.View

class FunctionClickListener22(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(view)
    }
}
