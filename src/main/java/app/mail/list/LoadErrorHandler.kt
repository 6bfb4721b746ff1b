/*
 * When a list load fails, shows the error message as a toast and stops both the refresh and the
 * load-more indicators.
 */
package app.mail.list

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

internal class LoadErrorHandler(private val fragment: MailListFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showToast(it.errorMsg)
        fragment.mDataBind.refreshLayout.finishRefresh()
        fragment.mDataBind.refreshLayout.finishLoadMore()
    }
}
