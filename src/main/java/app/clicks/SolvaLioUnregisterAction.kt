/*
 * Cleanup action that sets the held view's click listener to null.
 */
package app.clicks

import android.view.View

class SolvaLioUnregisterAction(private val view: View) : () -> Unit {
  override fun invoke() {
    view.setOnClickListener(null)
  }
}
