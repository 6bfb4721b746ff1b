/*
 * Marks the mail currently shown in the detail list as handled later and refreshes only that row.
 * It finds the row by matching ids, sets later_handle to 1 and stores the chosen time.
 */
package com.velrobex.mail.ui.mail

import app.solvalio.parseDateToMillis
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

internal class LaterHandleAction(
    private val activity: MailDetailActivity
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val currentDetail = activity.getCurrentDetail()
        val list = activity.mDataBind.mMailDetailRecycler.models as MutableList<MailDetailBean>
        for ((index, mailDetailBean) in list.withIndex()) {
            if (currentDetail != null && mailDetailBean.id == currentDetail.id) {
                mailDetailBean.later_handle = 1
                // laterTime has ':00' appended before parsing, and the millis are divided by 1000,
                // so handle_time holds seconds.
                mailDetailBean.handle_time = parseDateToMillis(activity.laterTime + ":00") / 1000
                // Only the first matching row is updated and redrawn with a partial payload; if
                // getCurrentDetail is null, nothing changes.
                activity.mDataBind.mMailDetailRecycler.bindingAdapter.notifyItemChanged(index, 0)
                break
            }
        }
    }
}
