/*
 * Calls onClick with the stored thisClick view and ignores the invoke argument.
 */
package app.mail.list

import android.view.View

class SuspendClickAction(private val onClick: (View) -> Unit, private val thisClick: View) {
    suspend fun invoke(it: View) {
        onClick(thisClick)
    }
}
