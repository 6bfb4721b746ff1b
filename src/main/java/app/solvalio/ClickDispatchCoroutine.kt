/*
 * Calls the handler with the view directly; nothing here actually suspends.
 */
package app.solvalio

import android.view.View

suspend fun clickDispatchCoroutine(onClick: (View) -> Unit, view: View){
  return onClick(view)
}
