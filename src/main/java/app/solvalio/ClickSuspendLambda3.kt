package app.solvalio

import android.view.View

/**
 * Invokes our given [onClick] function with our [clickView] for each click that flows.
 *
 * @param clicked     The view of the click event that flowed (not used).
 * @param onClick     The function we call when a click event flows.
 * @param clickView   The view passed to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ClickSuspendLambda3(clicked: View, onClick: (View) -> Unit, clickView: View){
    // Passes clickView, not clicked, so onClick gets the same view whichever view emitted the
    // click.
    onClick(clickView)
}
