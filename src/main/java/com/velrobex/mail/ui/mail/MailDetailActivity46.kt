/*
 * A no-op click handler that ignores the view it gets.
 */
package com.velrobex.mail.ui.mail

import android.view.View

object MailDetailActivity46 : Function1<View, Unit> {
    override fun invoke(p1: View) {
    }
}
