/*
 * Mutable holder for forgetMailbox and mail ids; both start null.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
class EmailParams {
    var forgetMailbox:String?=null
    var mailIds:ArrayList<EmailInfoBean.MailId>?=null
}
