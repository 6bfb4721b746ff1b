/*
 * Wraps a Kotlin function as an Android click listener that forwards each clicked view.
 */
package app.mail.list

import android.view.View

class ClickListenerAdapter(
    private val handler: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        handler(view)
    }
}
