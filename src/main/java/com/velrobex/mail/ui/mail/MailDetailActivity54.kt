/*
 * Error callback: toasts the errorMsg carried by the received AppException, nothing more.
 */
package com.velrobex.mail.ui.mail

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

internal object MailDetailActivity54 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
