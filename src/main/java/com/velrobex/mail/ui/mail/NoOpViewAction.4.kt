/*
 * Singleton (View) -> Unit that ignores its view, usable as a do-nothing click handler.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal object NoOpViewAction : (View) -> Unit {
    override fun invoke(p1: View) = Unit
}
