/*
 * Immutable mail entry record; unread and nmsgs start at 0, mail_type at -1 unless given.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class ThirdMailBean(
    val mail: String,
    val default: Int?,
    val send_nickname: String,
    val unread: Int = 0,
    val nmsgs: Int = 0,
    val mail_type: Int =-1,
)
