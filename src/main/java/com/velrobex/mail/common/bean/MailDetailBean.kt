/*
 * Holds a mailbox name and mail ID, defaulting to empty and zero.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep

@Keep
data class MailDetailBean(val mailBox:String = "",val mailID:Int = 0)
