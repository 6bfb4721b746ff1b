/*
 * Shows a bottom-centered success popup from R.layout.pop_send_success that slides in and then
 * closes itself. Construction sets up the window and at once starts a countdown in the activity's
 * lifecycleScope, whose finish callback calls dismiss().
 */
package com.velrobex.mail.ui.mail.pop

import android.view.Gravity
import android.view.animation.Animation
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.solvalio.startCountdown
import com.velrobex.mail.R
import app.image.slideInBottom as slideInDefault
import razerdp.basepopup.BasePopupWindow

class MailSendSuccessPop(val activity: ComponentActivity) : BasePopupWindow(activity) {

    /**
     * Passed as the total to startCountdown, so changing it changes how long the popup stays
     * before dismiss() runs.
     */
    private val dismissDelay = 3

    init {
        // Set up popup content view
        setContentView(createPopupById(R.layout.pop_send_success))
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Enable outside touch handling
        setOutSideTouchable(true)
        // Touches outside pass through but do not close the popup, so closing is left to the
        // countdown.
        setOutSideDismiss(false)
        // Set background alpha to fully transparent
        popupBackground.alpha = 0
        // Schedule auto-dismiss after delay
        scheduleAutoDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return slideInDefault()
    }

    fun scheduleAutoDismiss() {
        startCountdown(
            total = dismissDelay,
            onFinish = { dismiss() },
            scope = activity.lifecycleScope
        )
    }
}
