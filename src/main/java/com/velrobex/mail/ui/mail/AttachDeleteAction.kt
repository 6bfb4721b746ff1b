/*
 * Deletes one attachment in the mail-writing screen: it removes the entry at this holder's adapter
 * position from the activity's list, then refreshes the list and the attachment size.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.drake.brv.utils.bindingAdapter

class AttachDeleteAction(
    private val activity: MailWriteActivity,
    private val holder: BindingViewHolder
): (View) -> Unit {
    override fun invoke(view: View) {
        val attachments = activity.getAttachments()
        attachments.removeAt(holder.adapterPosition)
        val adapter = (activity.mDataBind as ActivityMailWriteBinding).recyclerAttachment.bindingAdapter
        // Reassigning models hands the shortened list back to the attachment adapter.
        adapter.models = attachments
        LogUtils.d("删除")
        activity.updateAttachSize()
    }
}
