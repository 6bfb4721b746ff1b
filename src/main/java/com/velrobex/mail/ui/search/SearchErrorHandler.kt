/*
 * On a failed search, stops both refresh and load-more spinners, shows the error message as a
 * toast, then switches the page to its empty state.
 */
package com.velrobex.mail.ui.search

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

class SearchErrorHandler(private val activity: SearchEmailActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.mDataBind.refreshLayout.finishRefresh()
        activity.mDataBind.refreshLayout.finishLoadMore()
        ToastUtils.showToast(it.errorMsg)
        activity.mDataBind.state.showEmpty()
    }
}
