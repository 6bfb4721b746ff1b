/*
 * Reports a network AppException to the user by showing its errorMsg as a toast.
 */
package app.mail.list

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

object ErrorToastHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.show(exception.errorMsg)
    }
}
