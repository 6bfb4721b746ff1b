/*
 * Wraps a click handler and a fixed view as a suspending one-argument function.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

class ClickAction69(
    private val onClick: (View) -> Unit,
    private val view: View
) : suspend (View) -> Unit {
    override suspend fun invoke(emitted: View) {
        // 以构造时传入的视图回调，而非收到的值
        onClick(view)
    }
}
