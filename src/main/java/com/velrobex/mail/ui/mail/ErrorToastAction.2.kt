/*
 * Singleton error callback that passes each AppException's errorMsg to ToastUtils.show and does
 * nothing else.
 */
package com.velrobex.mail.ui.mail

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

internal object ErrorToastAction : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ToastUtils.show(p1.errorMsg)
    }
}
