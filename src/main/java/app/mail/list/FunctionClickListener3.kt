/*
 * Wraps a (View) -> Unit function as a View.OnClickListener that passes each click to it.
 */
package app.mail.list

import android.view.View

class FunctionClickListener3(private val function: (View) -> Unit):View.OnClickListener{

    override fun onClick(v: View) {
        function(v)
    }
}
