/*
 * A click action that does nothing, used where a handler is required.
 */
package app.mail.list

import android.view.View

internal object NoOpViewClick : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
