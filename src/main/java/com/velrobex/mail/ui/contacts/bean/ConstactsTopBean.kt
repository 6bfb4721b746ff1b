/*
 * Plain data holder that pairs an id with a name.
 */
package com.velrobex.mail.ui.contacts.bean

import androidx.annotation.Keep

@Keep
data class ConstactsTopBean (
    val id: String,
    val name: String)
