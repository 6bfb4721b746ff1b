/*
 * Invokes onClick on thisClick directly; nothing in the body suspends despite the suspend
 * modifier.
 */
package app.solvalio

import android.view.View

suspend fun SuspendClickHandler(onClick: (View) -> Unit, thisClick: View) {
    onClick(thisClick)
}
