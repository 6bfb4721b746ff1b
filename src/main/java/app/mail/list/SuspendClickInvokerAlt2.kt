/*
 * Passes the view to the click handler directly; callable only from coroutines.
 */
package app.mail.list

import android.view.View

private suspend fun SuspendClickInvokerAlt2(onClick: (View) -> Unit, view: View) {
    onClick(view)
}
