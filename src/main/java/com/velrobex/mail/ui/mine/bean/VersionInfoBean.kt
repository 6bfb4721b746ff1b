/*
 * Holds a force_up int and a version string, defaulting to 0 and empty.
 */
package com.velrobex.mail.ui.mine.bean

import androidx.annotation.Keep

@Keep
data class VersionInfoBean(
    val force_up: Int = 0,
    val version: String = ""
)
