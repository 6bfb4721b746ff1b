/*
 * Wraps a required list of string ids, kept by @Keep.
 */
package com.velrobex.mail.ui.contacts.bean

import androidx.annotation.Keep

@Keep
data class DelConstactBean(
    val ids: ArrayList<String>
)
