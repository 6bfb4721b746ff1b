package com.velrobex.mail.ui.mail

import android.view.View

// The clicked view handed to the suspend block is ignored; the captured view is passed on.
fun dispatchClick(onClick: (View) -> Unit, clickView: View): suspend (View) -> Unit = {
    onClick(clickView)
}
