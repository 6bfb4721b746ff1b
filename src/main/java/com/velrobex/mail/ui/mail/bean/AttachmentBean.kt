/*
 * Describes one attachment by its names, sizes and type; every field defaults to empty or zero,
 * and only cosUrl can be reassigned after construction.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class AttachmentBean(
    val fileName: String = "",
    val fileNameServer: String = "",
    val fileSize: Long = 0,
    val fileFormatSize: String = "",
    val fileSizeServerFormat: String = "",
    val fileSizeServer: Double = 0.0,
    val fileType: String = "",
    val tag: String = "",
    var cosUrl: String = "",
)
