package app.contacts2

import android.view.View

/**
 * Lets a plain click handler serve as a suspend collector.
 */
internal class ClickSuspendAction(
    private val onClick: (View) -> Unit,
    private val view: View,
) : suspend (View) -> Unit {
    // The emitted view is ignored; the handler always gets the view it was bound to.
    override suspend operator fun invoke(clicked: View) {
        onClick(view)
    }
}
