/*
 * Suspending wrapper that calls the given click callback once with the view.
 */
package app.mail.list

import android.view.View

suspend fun SolvaLioInvoker(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
