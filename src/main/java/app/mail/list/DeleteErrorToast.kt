/*
 * Shows the error message of a failed delete request as a toast.
 */
package app.mail.list

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

internal object DeleteErrorToast :(AppException) -> Unit  {
    override fun invoke(error: AppException) {
        ToastUtils.showToast(error.errorMsg)
    }
}
