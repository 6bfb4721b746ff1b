/*
 * A no-op AppException handler that ignores its argument.
 */
package com.velrobex.mail.ui.mail

import me.hy.jetpackmvvm.network.AppException

object MailDetailActivity43 : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
    }
}
