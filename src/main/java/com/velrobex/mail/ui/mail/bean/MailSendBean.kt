/*
 * Describes one outgoing mail as a data class whose parameters all have defaults, so callers name
 * only what they set; address and attachment lists hold string maps, and the nested classes hold a
 * password and a time.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

/**
 * Only mailType is a var, so it alone can change after construction.
 */
@Keep
data class MailSendBean constructor(
    val sendNickname: String = "",
    val subject: String = "",
    val mailbox: String = "",
    val urgent: Boolean = false,
    val confirmReadingTo: Boolean = false,
    val body: String? = null,
    val recs: List<HashMap<String, String>>? = null,
    val ccs: List<HashMap<String, String>>? = null,
    //附件
    val attach: List<HashMap<String, String>>? = null,
    val mailId: Any? = null,
    val bccs: List<HashMap<String, String>>? = null,
    val encrypt: EncryptClass? = null,
    //定时、加密
    val timing: TimingClass? = null,
    val show_pwd: Boolean = false,
    var mailType: Int = 1,
    val replyMailId: Int? = null,
    val draftsMailId: Int? = null
) {

    @Keep
    data class EncryptClass constructor(
        var pwd: String = "",

        )

    @Keep
    data class TimingClass constructor(
        var time: String = "",

        )
}
