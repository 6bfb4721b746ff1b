package com.velrobex.mail.ui.home.bean

import androidx.annotation.Keep

/**
 * 系统协议列表
 */
@Keep
data class SystenProtocolListBean(
    val type: String = "",
    val url: String = ""
)
