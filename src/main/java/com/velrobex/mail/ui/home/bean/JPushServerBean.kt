/*
 * Nests app, registration and user IDs under one dto field.
 */
package com.velrobex.mail.ui.home.bean

import androidx.annotation.Keep

/**
 * JPush服务器参数
 */
@Keep
data class JPushServerBean(
    val dto: UserBinding
) {
    /**
     * Every ID defaults to an empty string.
     */
    @Keep
    data class UserBinding(
        val appId: String = "",
        val jgRegistrationId: String = "",
        val userId: String = ""
    )
}
