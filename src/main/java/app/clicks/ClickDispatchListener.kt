/*
 * Wraps a (View) -> Unit callback as a View.OnClickListener, passing the clicked view through.
 */
package app.clicks

import android.view.View

class ClickDispatchListener(private val callback: (View) -> Unit) : View.OnClickListener {
  override fun onClick(view: View?) {
    callback(view!!)
  }
}
