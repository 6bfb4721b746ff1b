/*
 * Handles a failed mail-detail load by showing the error, stopping the refresh and load-more
 * indicators, and stepping the page counter back.
 */
package app.contacts2

import me.hy.jetpackmvvm.network.AppException
import toast.ToastUtils

internal class MailDetailErrorAction(
    private val owner: ContactMailPicFragment,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.show(it.errorMsg)
        owner.mDataBind.smartPic.finishRefresh()
        owner.mDataBind.smartPic.finishLoadMore()
        // Page 3 becomes 2, so a retry asks for the same page again; page 1 is left as it is.
        if (owner.page > 1) {
            owner.page -= 1
        }
        if (owner.attachments.isEmpty()) {
            owner.mDataBind.state.showEmpty()
        }
    }
}
