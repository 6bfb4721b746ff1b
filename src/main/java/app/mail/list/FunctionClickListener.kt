package app.mail.list

import android.view.View

/**
 * Wraps a (View) -> Unit function as a View.OnClickListener that forwards each click to it.
 */
class FunctionClickListener(private val function: (View) -> Unit): View.OnClickListener {
  override fun onClick(v: View) { function(v) }
}
