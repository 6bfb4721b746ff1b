/*
 * Wraps a mutable list of tag entries, empty when none is given.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep
import com.velrobex.mail.ui.mail.bean.EmailListBean

@Keep
data class AddTagEventBean(
    val tags:MutableList<EmailListBean.Data.TagBean> = mutableListOf()
)
