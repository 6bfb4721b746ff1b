/*
 * Shows the errorMsg carried by an AppException as a toast, ignoring its other fields.
 */
package com.velrobex.mail.ui.mail

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

private object ErrorToast : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        ToastUtils.showToast(exception.errorMsg)
    }

}
