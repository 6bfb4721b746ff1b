/*
 * Calls the given click callback with the view, right away, with no suspension point.
 */
package app.clicks

import android.view.View

internal suspend fun ClickCallbackSuspend42(onClick: (View) -> Unit, view: View) {
    onClick(view)
}
