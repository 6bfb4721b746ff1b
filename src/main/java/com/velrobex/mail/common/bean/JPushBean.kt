/*
 * Holds an integer type code defaulting to 0 and a data value of any type.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep

@Keep
data class JPushBean(
    val type: Int = 0,
    val data: Any = ""
)
