/*
 * An OnClickListener that passes each clicked view unchanged to the wrapped function.
 */
package app.mail.list

import android.view.View

class FunctionClickListenerNested(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
