/*
 * A (View) -> Unit that does nothing, usable as a no-op click callback.
 */
package com.velrobex.mail.ui.mail

import android.view.View

object EmptyClickHandler : Function1<View, Unit> {
    override fun invoke(p1: View) {}
}
