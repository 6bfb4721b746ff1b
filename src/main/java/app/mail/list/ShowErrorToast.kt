/*
 * Shows the AppException's errorMsg to the user as a toast.
 */
package app.mail.list

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils.showToast as showError

internal object ShowErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showError(it.errorMsg)
    }
}
