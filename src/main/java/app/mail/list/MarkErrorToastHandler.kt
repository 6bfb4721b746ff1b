/*
 * Shows the AppException's errorMsg as a toast and does nothing else with the error.
 */
package app.mail.list

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

object MarkErrorToastHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)

    }
}
