package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

/**
 * What a reply, forward or draft edit starts from (/mail/default): subject, recipients, body, attachments.
 */
@Keep
data class MailReplyDefaultBean(
    val subject: String = "",
    val content: String = "",
    val recs: List<MailDetailBean.To> = listOf(),
    val ccs: List<MailDetailBean.To> = listOf(),
    val bccs: List<MailDetailBean.To> = listOf(),
    val attach: List<Attach> = listOf(),
    val bigAttach: List<Attach> = listOf(),
) {
    @Keep
    data class Attach(val name: String = "", val url: String = "", val size: String = "", val primarySize: Double = 0.0)
}
