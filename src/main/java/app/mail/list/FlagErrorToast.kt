package app.mail.list

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

/**
 * Shows the server's message when changing the flag fails.
 */
internal object FlagErrorToast : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showToast(error.errorMsg)
    }
}
