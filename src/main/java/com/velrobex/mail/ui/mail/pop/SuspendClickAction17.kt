package com.velrobex.mail.ui.mail.pop

import android.view.View

/**
 * Binds a callback to one view for invocation from a coroutine.
 */
class SuspendClickAction17<T>(
	private val onClick:(View) -> T,
	private val thisClick:View){
    // The emitted view is ignored; the callback always receives the captured view.
    suspend operator fun invoke(view: View) {
        // The callback's T result is discarded.
        onClick(thisClick)
    }
}
