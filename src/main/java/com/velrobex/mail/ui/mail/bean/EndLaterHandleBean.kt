/*
 * Immutable wrapper around a list of integer mail ids.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class EndLaterHandleBean(val mailIds:List<Int>)
