package com.velrobex.mail.common

import android.view.View
import throttle.ClickThrottle

// A click within clickInterval of the last accepted one goes to onSecondClick instead.
fun clickTrigger31(clickInterval: Long, onSecondClick: (View)-> Unit, clickView: View, onClickAction: (View) -> Unit) {
    val clickTime = System.currentTimeMillis()
    // Timestamp is shared across all views. With interval 500: clicks at 0 and 600 act, 300
    // doesn't.
    if (clickTime - ClickThrottle.lastClickTime < clickInterval) {
        onSecondClick(clickView)
    } else {
        ClickThrottle.lastClickTime = clickTime
        onClickAction(clickView)
    }
}
