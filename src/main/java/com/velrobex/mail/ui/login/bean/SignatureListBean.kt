/*
 * Models a page of signature entries, with the page number and total defaulting to zero.
 */
package com.velrobex.mail.ui.login.bean

import androidx.annotation.Keep

/**
 * 签名列表
 */
@Keep
data class SignatureListBean(
    val current_page: Int = 0, val data: List<Data> = listOf(), val total: Int = 0
) {
    /**
     * Only isChecked is a var, so it can change after construction.
     */
    @Keep
    data class Data(
        val default: Int = 0,
        val id: Int = 0,
        val signature: String = "",
        val title: String = "",
        val username: String = "",
        var isChecked: Boolean = false
    )
}
