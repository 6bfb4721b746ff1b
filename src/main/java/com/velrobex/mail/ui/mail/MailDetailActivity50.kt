/*
 * Throttles clicks against the shared ClickThrottle time: clicks too soon after the last accepted
 * one go to onRepeatClick, and the rest go to onClick.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import throttle.ClickThrottle

class MailDetailActivity50(
    private val intervalMillis: Long,
    private val onRepeatClick: (View) -> Unit,
    private val clickTrigger: View,
    private val onClick: (View) -> Unit
) : suspend (View) -> Unit {
    override suspend fun invoke(p1: View) {
        val now = System.currentTimeMillis()
        if (now - ClickThrottle.lastClickTime < intervalMillis) {
            onRepeatClick(clickTrigger)
        } else {
            // Only accepted clicks move the time forward, so rapid repeats never extend the
            // window.
            ClickThrottle.lastClickTime = now
            onClick(clickTrigger)
        }
    }
}
