/*
 * Error callback that shows the received AppException's errorMsg to the user as a toast.
 */
package app.mail.list

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

object MarkAllErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
