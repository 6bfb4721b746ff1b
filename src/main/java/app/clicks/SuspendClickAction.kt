/*
 * Calls onClick once with clickView; the body itself never suspends.
 */
package app.clicks

import android.view.View

suspend fun SuspendClickAction(
    onClick: (view: View) -> Unit,
    clickView: View
) {
    onClick(clickView)
}
