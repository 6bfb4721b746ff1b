/*
 * Holds a tag's name, type and id as mutable strings.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class MailTagEmailBean constructor(
    var name: String,
    var type: String,
    var tagId: String
)
