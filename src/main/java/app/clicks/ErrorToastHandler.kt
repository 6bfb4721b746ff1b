/*
 * Shows each exception's errorMsg as a toast, usable anywhere an (AppException) -> Unit function
 * is expected.
 */
package app.clicks

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

internal object ErrorToastHandler: (AppException) -> Unit {

    override fun invoke(it: AppException) {
        ToastUtils.showToast(it.errorMsg)
    }
}
