/*
 * Reacts to an event by finding the current mail's row in the detail list by id and updating that
 * row, then setting loadingState to true. When skipReload is set, it only flags the row and shows
 * the flag icon. Otherwise it sets isFirstLoad, posts a read event to mailDataEvent and marks the
 * row seen. In both cases, only the changed row is refreshed in the adapter.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.velrobex.mail.base.event.MailDataEventBean
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

class MailDetailActivity49(private val activity: MailDetailActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        //region 方法. 查找并更新已读状态
        val binding = activity.findShowWebBinding()
        val detail = activity.getCurrentDetail()
        val models = activity.mDataBind.mMailDetailRecycler.models as MutableList<MailDetailBean>
        // Stays -1 when no id matches or the detail is null, so no row changes, but loadingState
        // is still set to true.
        var detailIndex = -1
        for ((index, i) in models.withIndex()) {
            if (null != detail && i.id == detail.id) {
                detailIndex = index
                break
            }
        }
        if (detailIndex != -1) {
            // With skipReload, only the flag is updated locally; otherwise a read event is
            // posted and the row is marked seen.
            if (activity.skipReload) {
                models[detailIndex]?.also {
                    it.flagged = true;
                }
                binding?.imgFlagged?.visibility = View.VISIBLE
                val payload = 0
                // A non-null payload asks the adapter for a partial rebind of that one row.
                activity.mDataBind.mMailDetailRecycler.bindingAdapter.notifyItemChanged(detailIndex, payload)
            } else {
                activity.isFirstLoad = true
                // The read event is posted before the row is marked seen, and both use the same
                // detail id.
                activity.appStateViewModel.mailDataEvent.value =
                    MailDataEventBean(
                        detail?.id ?: 0, true, 1
                    )
                models[detailIndex].also {
                    it.seen = true
                }
                val payload = 0
                activity.mDataBind.mMailDetailRecycler.bindingAdapter.notifyItemChanged(detailIndex, payload)
            }
        }
        activity.appStateViewModel.loadingState.value = true
        //endregion
    }
}
