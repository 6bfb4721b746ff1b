/*
 * Throttles clicks with one last-accepted time shared through ClickThrottle. A click within
 * intervalMillis of it goes to onRepeatClick, and any other click goes to onClick.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

class MailDetailActivity44(
    private val intervalMillis: Long,
    private val onRepeatClick: (View) -> Unit,
    private val clickTrigger: View,
    private val onClick: (View) -> Unit
) : suspend (View) -> Unit {
    override suspend fun invoke(p1: View) {
        val now = System.currentTimeMillis()
        // Rejected clicks leave the time unchanged: with interval 500, clicks at 1000, 1400 and
        // 1600 go to onClick, onRepeatClick and onClick.
        if (now - ClickThrottle.lastClickTime < intervalMillis) {
            onRepeatClick(clickTrigger)
        } else {
            ClickThrottle.lastClickTime = now
            onClick(clickTrigger)
        }
    }
}
