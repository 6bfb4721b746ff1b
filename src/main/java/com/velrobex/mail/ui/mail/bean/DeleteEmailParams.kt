package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

/**
 * eg: $params = DeleteEmailParams(numArr,compel = true,isGlobal = true)
 */
@Keep
data class DeleteEmailParams(
    var mailIds: ArrayList<String> ?= null,
    var compel: Boolean = false,
    var isGlobal: Boolean = false,
)
