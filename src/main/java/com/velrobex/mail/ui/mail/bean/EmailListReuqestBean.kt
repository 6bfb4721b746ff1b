/*
 * Groups page number, search text, mailbox and optional tag ids.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class EmailListReuqestBean constructor(var page: Int,var searchValue:String="",var mailbox:String="",var tagIds:ArrayList<String>?=null)
