/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, passing each clicked view.
 */
package app.clicks

import android.view.View

class FunctionClickWrapper(val function: (v: View) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
