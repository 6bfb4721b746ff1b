/*
 * Holds the full detail of one mail: headers, recipients, plain and HTML bodies, attachments and
 * tags. It also carries a few mutable fields (seen, flagged, deferred-handling state, web view and
 * password-entry flags) that can change after the object is built.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep
import com.blankj.utilcode.util.ColorUtils
import com.velrobex.mail.R

@Keep
data class MailDetailBean(
    val `Disposition-Notification-To`: String = "",
    val attach: MutableList<Attach> = mutableListOf(),
    val attachments: MutableList<Any> = mutableListOf(),
    val bcc: MutableList<To> = mutableListOf(),
    val bigAttach: MutableList<Attach> = mutableListOf(),
    val cc: MutableList<To> = mutableListOf(),
    val confirmReadingTo: Boolean = false,
    val date: String = "",
    val dbId: Int = 0,
    var flagged: Boolean = false,
    val followup: MutableList<String> = mutableListOf(),
    val fromAddress: String = "",
    val fromName: String = "",
    val headerRaw: String = "",
    val id: Int = 0,
    val mailbox: String = "",
    val message_id: String = "",
    val ndate: Long = 0,
    val format_date: String = "",
    val next_id: Int = 0,
    val oldCc: MutableList<To> = mutableListOf(),
    val oldReply: String = "",
    val oldTo: String = "",
    val pre_id: Int = 0,
    val receipt: Boolean = false,
    val reply: MutableList<To> = mutableListOf(),
    var seen: Boolean = false,
    val shareUrl: String = "",
    val size: String = "",
    val subject: String = "",
    val textHtml: String = "",
    val textPlain: String = "",
    val to: MutableList<To> = mutableListOf(),
    var later_handle: Int,//记录稍后处理的状态
    var handle_time: Long,//用于稍后处理时间的记录
    val handle_remarks: String,//用于备注的记录
    val tags: MutableList<EmailListBean.Data.TagBean> = mutableListOf(),
    val mail_type: Int,
    val pwd: String,//用于记录邮件的口令 空字符串没有口令、
    val show_pwd: Int,//显示
    var isShowWeb: Boolean = false,//显示未显示web界面
    var randomColor: Int = ColorUtils.getColor(R.color.random_head_color_3),
    var isInputRightPwd: Boolean = false,
) {
    // One attachment entry, shared by attach and bigAttach; name is var, so it can be renamed
    // after creation.
    @Keep
    data class Attach(
        var name: String = "",
        val size: String = "",
        val url: String = ""
    )

    // One address entry (nickname plus username), used by to, cc, bcc, reply and oldCc.
    @Keep
    data class To(
        val nickname: String = "",
        val username: String = ""
    )
}
