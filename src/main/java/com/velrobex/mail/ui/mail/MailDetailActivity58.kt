/*
 * Failure handler that toasts the errorMsg of the given AppException and does nothing else.
 */
package com.velrobex.mail.ui.mail

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

internal object MailDetailActivity58 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
