/*
 * Callback object that shows the errorMsg of any AppException it receives as a toast.
 */
package app.mail.list

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

object ErrorToastHandler2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
    }
}
