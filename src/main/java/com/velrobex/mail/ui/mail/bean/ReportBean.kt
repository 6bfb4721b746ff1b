/*
 * Pairs a list of mail ids with an int type and a shield flag, false by default.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class ReportBean(var mailIds: MutableList<Int>, var type: Int, var shield: Boolean = false)
