/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing each clicked view through.
 */
package app.mail.list

import android.view.View

internal class ClickListenerAdapter(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
