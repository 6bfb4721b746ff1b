/*
 * Fills the mail compose screen from a reply-default bean. It sets the subject with a reply or
 * forward prefix, inserts To and CC recipients, and loads the decoded body into the web view. For
 * edit or forward it also adds the attachments and a count-and-size tip. Each call reads the
 * activity's binding, replyBean and user info, and replyBean must be non-null or the !! throws.
 */
package com.velrobex.mail.ui.mail

import android.text.format.Formatter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.EncodeUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.velrobex.mail.ui.mail.bean.AttachmentBean
import com.velrobex.mail.ui.mail.bean.MailReplyDefaultBean
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import app.image.ResourceUtils
import views.ViewUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

class ReplyDefaultHandler(val activity: MailWriteActivity) : (MailReplyDefaultBean) -> Unit {
    /**
     * Re-read from the activity on each access, so no binding is cached here.
     */
    private val binding: ActivityMailWriteBinding
        get() = activity.mDataBind

    /**
     * Replaces prefix only at the very start and only when no word character follows it. With
     * prefix "Re", "Remark" is left as is, while "Re: Hi" becomes the replacement followed by ":
     * Hi".
     */
    private fun String.swapPrefix(prefix: String, replacement: String) =
        replaceFirst(Regex("^" + Regex.escape(prefix) + "(?!\\w)"), replacement)

    override fun invoke(it: MailReplyDefaultBean) {
        var otherSubject: String? = null
        // swapPrefix swaps the prefix only where it opens the subject as a whole word, as in
        // "Re: Hello". If the subject has neither prefix, it stays unchanged.
        if (activity.replyBean!!.replyType == "replay") {
            // re_fw 为 "1" 时使用 "Re"，否则使用本地化的回复前缀
            if (activity.appViewModel.userInfo.value?.content?.re_fw == "1") {
                otherSubject = it.subject.swapPrefix(ResourceUtils.getString(R.string.reply), "Re")
            } else {
                otherSubject = it.subject.swapPrefix("Re", ResourceUtils.getString(R.string.reply))
            }
        }
        if (activity.replyBean!!.replyType == "forwarding") {
            // re_fw 为 "1" 时使用 "Fwd"，否则使用本地化的转发前缀
            if (activity.appViewModel.userInfo.value?.content?.re_fw == "1") otherSubject =
                it.subject.swapPrefix(ResourceUtils.getString(R.string.transmit), "Fwd")
            else otherSubject = it.subject.swapPrefix("Fwd", ResourceUtils.getString(R.string.transmit))
        }
        // otherSubject stays null for any other replyType, such as "edit", so the subject is set
        // unchanged.
        binding.etSubjects.setText(otherSubject ?: it.subject)

        // 收件人
        it.recs.forEach { me ->
            activity.getToRecipients().add(
                activity.getToRecipients().size - 1,
                WriteRecipientBean(
                    -1,
                    1,
                    activity.getToRecipients().size - 1,
                    me.nickname,
                    false,
                    me.username
                )
            )
        }
        // The loop above inserts each recipient at size - 1, just before the list's last element,
        // which keeps their order: from [X], A and then B give [A, B, X]. The list must hold at
        // least one element, or add(-1, …) throws.
        val willAddSendList = activity.getToRecipients()
        binding.rvRecipient.bindingAdapter.models = willAddSendList

        // 抄送
        if (!ViewUtils.isVisible(binding.rvCc) && (it.ccs.isNotEmpty() || it.bccs.isNotEmpty())) {
            // This runs only while rvCc is hidden and either ccs or bccs is non-empty.
            ViewUtils.visible(binding.tvCcTitle)
            ViewUtils.visible(binding.tvCc)
            ViewUtils.visible(binding.lineAddCc)
            ViewUtils.visible(binding.lineCarbon)
            ViewUtils.gone(binding.lineSent)
            ViewUtils.gone(binding.clSent)
            ViewUtils.visible(binding.ivAddCc)
            ViewUtils.visible(binding.rvCc)
            ViewUtils.visible(binding.ivAddCarbon)
            ViewUtils.visible(binding.rvCarbon)
        }
        // addret starts just before the last CC entry and moves up after each insert, so from [X],
        // A goes to 0 and B to 1, giving [A, B, X].
        var addret = activity.getCcRecipients().size - 1
        it.ccs.forEach { me ->
            WriteRecipientBean(
                -1,
                1,
                addret,
                me.nickname,
                false,
                me.username
            ).also { activity.getCcRecipients().add(addret, it) }
            addret++
        }
        val willAddCCList = activity.getCcRecipients()
        binding.rvCc.bindingAdapter.models = willAddCCList

        // 邮件数据
        val urlStr = EncodeUtils.urlDecode(it.content)
        // The body is URL-decoded before it reaches the embedded write page, and nothing loads
        // when webView is null.
        activity.webView
            ?.loadUrlWithDraft("file:///android_asset/index.html#/embedded-write-mail", urlStr)

        // 编辑或转发邮件时带上附件
        if (activity.replyBean!!.replyType == "edit" ||
            activity.replyBean!!.replyType == "forwarding"
        ) {
            val attachmentOf = activity.getAttachments()
            attachmentOf.addAll(it.attach.map { it ->
                AttachmentBean(
                    it.name,
                    it.name,
                    fileSizeServerFormat = it.size,
                    fileSizeServer = it.primarySize,
                    cosUrl = it.url
                )
            })
            attachmentOf.addAll(it.bigAttach.map { it ->
                AttachmentBean(
                    it.name,
                    it.name,
                    fileSizeServerFormat = it.size,
                    fileSizeServer = it.primarySize,
                    cosUrl = it.url
                )
            })

            // The check covers the whole list, including earlier entries; when it is empty, the
            // attachment panel is not made visible and no size tip is set.
            if (attachmentOf.isEmpty()) return

            ViewUtils.visible(binding.clAttach)
            // Only this bean's raw sizes are summed, and toLong drops the fraction, so 1500.5 +
            // 2000.7 = 3501.2 is formatted as 3501 bytes.
            val primarySizeList = ArrayList<Double>()
            primarySizeList.addAll(it.attach.map { it.primarySize })
            primarySizeList.addAll(it.bigAttach.map { it.primarySize })
            val primarySize = Formatter.formatFileSize(
                activity,
                primarySizeList.sum().toLong()
            )
            binding.tvSizeTip.text =
                StringUtils.getString(R.string.attach_num_size, attachmentOf.size, primarySize)
            binding.recyclerAttachment.models = attachmentOf
        }
    }
}
