/*
 * Immutable holder of one content string, kept intact by @Keep against code shrinking.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class TranslateBean(val content: String)
