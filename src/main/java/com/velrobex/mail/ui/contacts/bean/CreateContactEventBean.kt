/*
 * Holds one name string, empty by default, kept by @Keep.
 */
package com.velrobex.mail.ui.contacts.bean

import androidx.annotation.Keep

@Keep
data class CreateContactEventBean(
    val name: String = ""
)
