/*
 * Works like ClearClickListenerAction: invoking it clears solvaLio's click listener.
 */
package app.mail.list

import android.view.View

class ClearClickListenerAltAction(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
