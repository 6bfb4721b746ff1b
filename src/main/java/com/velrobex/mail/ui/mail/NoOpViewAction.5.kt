/*
 * A shared (View) -> Unit that ignores its view, for clicks that need no action.
 */
package com.velrobex.mail.ui.mail

import android.view.View

object NoOpViewAction : (View) -> Unit {
    override fun invoke(it: View) {}
}
