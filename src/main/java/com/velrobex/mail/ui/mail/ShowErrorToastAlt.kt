package com.velrobex.mail.ui.mail

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

/**
 * 显示错误提示。
 *
 * @param it AppException 包含错误信息的异常对象
 *
 * 作用: 将异常的错误信息以 toast 形式展示给用户。
 */
internal object ShowErrorToastAlt : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Shows errorMsg as a toast; nothing is thrown or logged.
        ToastUtils.showToast(it.errorMsg)
    }
}
