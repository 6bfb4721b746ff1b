package com.velrobex.mail.ui.mine

import android.view.View

// Invokes the handler with the captured view.
suspend fun dispatchClick20(onClick: (View) -> Unit, view: View) {
    // Runs in the caller's coroutine context, and nothing here suspends.
    onClick(view)
}
