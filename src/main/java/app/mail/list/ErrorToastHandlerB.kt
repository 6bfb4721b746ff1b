/*
 * Behaves like ErrorToastHandler and shows the AppException's errorMsg as a toast message.
 */
package app.mail.list

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

object ErrorToastHandlerB : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.show(error.errorMsg)
    }
}
