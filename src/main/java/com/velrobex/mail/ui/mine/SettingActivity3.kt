/*
 * An error handler that shows the exception's errorMsg text as a toast.
 */
package com.velrobex.mail.ui.mine

import me.hy.jetpackmvvm.network.AppException

import toast.ToastUtils

private object SettingActivity3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
