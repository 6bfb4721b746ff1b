/*
 * Error callback that shows the errorMsg of the AppException it receives.
 */
package com.velrobex.mail.ui.mail

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

internal object MailDetailActivity53 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
