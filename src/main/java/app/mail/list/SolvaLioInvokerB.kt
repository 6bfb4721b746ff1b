/*
 * Works like SolvaLioInvoker and passes the view straight to the onClick callback.
 */
package app.mail.list

import android.view.View

suspend fun SolvaLioInvokerB(view: View, onClick: (View) -> Unit) {
    onClick.invoke(view)
}
