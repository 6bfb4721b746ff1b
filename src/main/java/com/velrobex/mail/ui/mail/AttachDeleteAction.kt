package com.velrobex.mail.ui.mail

import android.view.View
import binding.ModelAdapter.BindingHolder
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import util.adapterOf

class AttachDeleteAction(
    private val activity: MailWriteActivity,
    private val holder: BindingHolder
): (View) -> Unit {
    override fun invoke(view: View) {
        val attachments = activity.getAttachments()
        // Position is read at click time, so it reflects earlier deletions.
        attachments.removeAt(holder.adapterPosition)
        val adapter = adapterOf((activity.mDataBind as ActivityMailWriteBinding).recyclerAttachment)
        adapter.setData(attachments)
        LogUtils.d("删除")
        // Runs after removal so the shown size leaves out this attachment.
        activity.updateAttachSize()
    }
}
