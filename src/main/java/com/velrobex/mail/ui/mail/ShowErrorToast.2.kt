/*
 * A singleton callback that shows an AppException's errorMsg to the user as a toast.
 */
package com.velrobex.mail.ui.mail

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

internal object ShowErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showToast(it.errorMsg)
    }
}
