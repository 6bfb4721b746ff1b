/*
 * Adapts a View-taking function into a click listener; a null clicked view throws.
 */
package app.contacts2

import android.view.View

class FunctionClickListener(private val function :(view: View) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        function.invoke(v!!)
    }
}
