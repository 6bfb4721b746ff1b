/*
 * Recipient entry that extends BaseObservable for data binding; because the data class equals and
 * hashCode include the var fields, editing them changes equality and hash.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

@Keep
data class WriteRecipientBean(
    val id: Long,
    val type: Int = 0,
    val position: Int,
    var nickName: String = "",
    var clicked: Boolean = false,
    var userName: String = "",
    var groupContacts:MutableList<String>?=null
) : BaseObservable()
