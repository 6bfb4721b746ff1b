/*
 * A click callback whose invoke ignores the view and does nothing.
 */
package app.mail.list

import android.view.View

object EmptyClickHandler : (View) -> Unit {
    override fun invoke(it: View) {}
}
