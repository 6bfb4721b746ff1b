/*
 * Click action that does nothing with the view it receives.
 */
package com.velrobex.mail.ui.mail

import android.view.View

object NoOpViewAction : Function1<View, Unit> {
    override fun invoke(view: View) {
    }
}
