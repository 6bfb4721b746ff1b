/*
 * Holds one contact group; group data is read-only, while key, check flag and position stay
 * mutable.
 */
package com.velrobex.mail.ui.contacts.bean

import androidx.annotation.Keep

/**
 * Keep prevents code shrinking from removing or renaming this class.
 */
@Keep
data class GroupListBean(
    val contacts: List<String> = emptyList(),
    val group_name: String = "",
    val id: Long = 0,
    var key: String = "",
    var isChecked: Boolean = false,
    var choose_pos: Int = 0
)
