/*
 * A view consumer that ignores its argument and does nothing.
 */
package app.mail.list

import android.view.View

object EmptyViewConsumer : (View) -> Unit {
    override fun invoke(it: View) {}
}
