/*
 * Cleanup action that detaches any click listener from the held view.
 */
package app.clicks

import android.view.View

class ClickCallbackUnregisterAction(private val view: View) : () -> Unit {
  override fun invoke() {
    view.setOnClickListener(null)
  }
}
