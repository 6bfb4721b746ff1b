/*
 * Runs after a mail operation: it finds the recycler row whose id matches the activity's current
 * detail, updates that row according to skipReload, then always toasts success and sets
 * refreshEvent to true.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.velrobex.mail.R
import com.velrobex.mail.base.event.MailDataEventBean
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import app.image.ResourceUtils
import toast.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

/**
 * UpdateMailStatusAction 用于在执行邮件操作后更新列表中对应的邮件项，并刷新 UI。
 */
internal class UpdateMailStatusAction(private val activity: MailDetailActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val binding = activity.findShowWebBinding()
        val audit = activity.getCurrentDetail()
        val dataList = activity.mDataBind.mMailDetailRecycler.models as MutableList<MailDetailBean>
        for (index in 0 until dataList.size) {
            if (audit?.id == dataList[index].id) {
                // With skipReload set, only the flag is cleared and the web binding's flag icon
                // hidden. Otherwise isFirstLoad is reset, a mail-data event is posted and the row
                // is marked unseen.
                if (activity.skipReload) {
                    dataList[index]?.flagged = false
                    binding?.imgFlagged?.visibility = View.GONE
                    activity.mDataBind.mMailDetailRecycler.bindingAdapter.notifyItemChanged(index, 0)
                } else {
                    activity.isFirstLoad = false
                    activity.appStateViewModel.mailDataEvent
                        .setValue(MailDataEventBean(audit?.id ?: 0, true, 0))
                    dataList[index].seen = false
                    activity.mDataBind.mMailDetailRecycler.bindingAdapter.notifyItemChanged(index, 0)
                }
                // Only the first matching row is updated.
                break
            }
        }
        // The toast and refreshEvent fire even when no item matched.
        ToastUtils.showToast(ResourceUtils.getString(R.string.success_operate));
        activity.appStateViewModel.refreshEvent
            .setValue(true)
    }
}
