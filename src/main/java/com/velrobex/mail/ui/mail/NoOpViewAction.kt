/*
 * Shared view action that ignores its argument, a do-nothing click handler.
 */
package com.velrobex.mail.ui.mail

import android.view.View

object NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View): Unit = Unit
}
