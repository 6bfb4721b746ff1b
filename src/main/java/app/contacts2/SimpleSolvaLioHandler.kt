/*
 * Binds a click callback to one view so it can run with no arguments.
 */
package app.contacts2

import android.view.View

class SimpleSolvaLioHandler(private val onClick: (view: View) -> Unit, private val clickView:View) {

    fun invoke() {
        onClick.invoke(clickView)
    }
}
