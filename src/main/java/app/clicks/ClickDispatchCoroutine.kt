/*
 * Suspending wrapper that only calls the click callback with the view.
 */
package app.clicks

import android.view.View

suspend fun clickDispatchCoroutine(onClick: (View) -> Unit, view: View) {
  onClick(view)
}
