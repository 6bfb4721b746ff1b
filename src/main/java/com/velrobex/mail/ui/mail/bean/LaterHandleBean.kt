/*
 * Bundles mail ids, a Long handleTime and nullable remarks defaulting empty.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class LaterHandleBean constructor(
    val mailIds:List<Int>,
    val handleTime:Long,
    var handleRemarks:String?=""
)
