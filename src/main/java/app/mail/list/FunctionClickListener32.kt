/*
 * Wraps a function as a click listener, calling it with each clicked view.
 */
package app.mail.list

import android.view.View

internal class FunctionClickListener32(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
