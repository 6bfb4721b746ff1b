package app.solvalio

import android.view.View

/**
 * Suspend action that passes the captured view to [onClick]
 */
class ClickSuspendAction3(private val onClick: ((View) -> Unit), private val view: View) {
    /**
     * onClick is not a suspend function, so it runs directly on the collector's coroutine.
     */
    suspend operator fun invoke(emitted: View) {
        // The emitted view is ignored; the captured view is passed on
        onClick.invoke(view)
    }
}
