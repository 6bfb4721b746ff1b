/*
 * Holds a name, colour int and selection flag, which defaults to false.
 */
package com.velrobex.mail.ui.mine.bean

import androidx.annotation.Keep

@Keep
data class NewTagBean(
    var name: String,
    var color: Int,
    var selected: Boolean = false
)
