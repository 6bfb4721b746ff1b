package app.mail.list

import android.view.View

/**
 * Calls the given click handler once with the view, without suspending.
 */
suspend fun ClickInvokerAlt(view: View, onClick: (View) -> Unit) {
  onClick(view)
}
