package com.velrobex.mail.ui.login.bean

import androidx.annotation.Keep

/**
 * API服务器列表
 */
@Keep
data class ApiListBean(
    val api: String, val domain: String
)
