package app.mail.list

import android.view.View

/**
 * A single shared function object that takes a view and does nothing.
 */
object NoOpClickHandlerAlt: Function1<View, Unit> {
  override fun invoke(it: View) {}
}
