package com.velrobex.mail.common

import android.view.View
import throttle.ClickThrottle

// A click within clickInterval of the last accepted one goes to onSecondClick instead.
fun clickTrigger39(clickInterval: Long, onSecondClick: (View)-> Unit, clickView: View, onClickAction: (View) -> Unit) {
    val clickTime = System.currentTimeMillis()
    if (clickTime - ClickThrottle.lastClickTime < clickInterval) {
        onSecondClick(clickView)
    } else {
        // Only accepted clicks move the mark, so repeated rejected taps never extend the blocking
        // window.
        ClickThrottle.lastClickTime = clickTime
        onClickAction(clickView)
    }
}
