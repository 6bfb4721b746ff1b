/*
 * Adapts a Kotlin function to a view click listener and forwards the clicked view to it.
 */
package app.contacts2

import android.view.View

internal class FunctionClickListener2(
    private val function: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) = function(v)
}
