/*
 * Each onClick passes the clicked view straight to the wrapped (View) -> Unit function.
 */
package app.solvalio

import android.view.View

class FunctionClickWrapper(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
