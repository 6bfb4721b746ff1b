/*
 * A view callback that does nothing, for places where a handler is required.
 */
package com.velrobex.mail.ui.mail

import android.view.View

object NoOpViewCallback : (View) -> Unit {
    override fun invoke(view: View) {}
}
