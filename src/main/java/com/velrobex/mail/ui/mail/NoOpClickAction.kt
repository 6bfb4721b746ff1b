/*
 * Click action that ignores the view and does nothing.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal object NoOpClickAction : (View) -> Unit {
    override fun invoke(it: View) = Unit
}
