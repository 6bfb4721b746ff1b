/*
 * An AppException callback that passes the exception's errorMsg to ToastUtils.show.
 */
package com.velrobex.mail.ui.mail

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

object ErrorToast : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        ToastUtils.show(p1.errorMsg)
    }
}
