package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.MailDetailBean
import recycler.RecyclerUtils

internal class ClearLaterHandleAction(private val activity: MailDetailActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val audit = activity.getCurrentDetail()
        val dataList = RecyclerUtils.getDataList(activity.mDataBind.mMailDetailRecycler) as MutableList<MailDetailBean>
        // Clears later_handle on the first item whose id matches the current detail, refreshes
        // only that row, then returns.
        dataList.forEachIndexed { index, item ->
            if (audit?.id == item.id) {
                item.later_handle = 0
                RecyclerUtils.getAdapter(activity.mDataBind.mMailDetailRecycler).notifyItemChanged(index, 0)
                return
            }
        }
    }
}
