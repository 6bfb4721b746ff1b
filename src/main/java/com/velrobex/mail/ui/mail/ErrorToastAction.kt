/*
 * Shows an AppException's errorMsg as a toast, as one shared function object.
 */
package com.velrobex.mail.ui.mail

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

internal object ErrorToastAction : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
