/*
 * Handles a click on the recipient title of MailWriteActivity. While the rvCc list is hidden, it
 * collapses the Cc and carbon sections, shows the send row and down arrow, and marks row 1 as
 * focused and highlighted. In every case it then sets the title text to the recipient_1 string
 * resource.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.velrobex.mail.databinding.ItemWriteRecipientTitleBinding
import app.image.getString
import views.ViewUtils

class RecipientTitleClickHandler(
    private val activity: MailWriteActivity,
    private val binding: ItemWriteRecipientTitleBinding
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 收件人标题点击事件

        // 切换抄送区域显示/隐藏
        if (!ViewUtils.isVisible(activity.mDataBind.rvCc)) {
            // Runs only while rvCc is hidden, so a click with Cc visible changes only the title
            // text.
            ViewUtils.hide(activity.mDataBind.tvCcTitle)
            ViewUtils.hide(activity.mDataBind.tvCc)
            ViewUtils.show(activity.mDataBind.lineSent)
            ViewUtils.hide(activity.mDataBind.lineAddCc)
            ViewUtils.hide(activity.mDataBind.lineCarbon)
            ViewUtils.show(activity.mDataBind.clSent)
            ViewUtils.hide(activity.mDataBind.ivAddCc)
            ViewUtils.hide(activity.mDataBind.rvCc)
            ViewUtils.hide(activity.mDataBind.ivAddCarbon)
            ViewUtils.hide(activity.mDataBind.rvCarbon)
            ViewUtils.show(activity.mDataBind.ivRecipientDown)

            // Both the focus index and the highlight use row 1, so the two stay in step.
            activity.focusRow = 1
            activity.highlightRow(1)
        }

        // 设置标题点击文本
        binding.tvFirst.text = com.velrobex.mail.R.string.recipient_1.getString()

    }
}
