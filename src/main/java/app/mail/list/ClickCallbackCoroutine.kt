/*
 * Calls the given click callback once with the view, from a suspending context.
 */
package app.mail.list

import android.view.View

internal suspend fun ClickCallbackCoroutine(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
