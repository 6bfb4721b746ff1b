/*
 * Shows the exception's errorMsg as a toast through ToastUtils and does nothing else.
 */
package com.velrobex.mail.ui.mail

import toast.ToastUtils

import me.hy.jetpackmvvm.network.AppException

object ShowErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
