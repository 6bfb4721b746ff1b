/*
 * Supplies one shared view callback that ignores the view and returns Unit.
 */
package com.velrobex.mail.ui.mail

import android.view.View

// 空动作
object NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
