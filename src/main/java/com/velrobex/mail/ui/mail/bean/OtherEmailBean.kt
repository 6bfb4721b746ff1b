package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

/**
 *     备注 : 其他邮箱
 */
@Keep
data class OtherEmailBean(
    var name: String,
    var type: String
)
