/*
 * Wraps a list of mail entries, each identified by an integer id and a mailbox string.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class EmailInfoBean(
    var mailIds: List<MailId> = emptyList()
) {
    @Keep
    data class MailId(
        var id: Int = 0,
        var mailbox: String = ""
    )
}
