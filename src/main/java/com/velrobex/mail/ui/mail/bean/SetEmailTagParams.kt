/*
 * Pairs an optional tag with optional mail ids, both null by default.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class SetEmailTagParams(var tag: String? = null, var mailIds: ArrayList<Int>? = null)
