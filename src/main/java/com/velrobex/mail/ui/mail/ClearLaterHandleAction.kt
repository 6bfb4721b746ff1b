/*
 * Finds the recycler row whose id matches the activity's current detail, sets its later_handle to
 * 0, and redraws only that row.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

internal class ClearLaterHandleAction(private val activity: MailDetailActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val audit = activity.getCurrentDetail()
        val dataList = activity.mDataBind.mMailDetailRecycler.models as MutableList<MailDetailBean>
        dataList.forEachIndexed { index, item ->
            if (audit?.id == item.id) {
                item.later_handle = 0
                activity.mDataBind.mMailDetailRecycler.bindingAdapter.notifyItemChanged(index, 0)
                // Returning after the first match means any later rows with the same id are left
                // unchanged.
                return
            }
        }
    }
}
