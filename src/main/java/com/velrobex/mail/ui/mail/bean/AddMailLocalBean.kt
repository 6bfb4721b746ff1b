/*
 * Mutable data holder grouping a name, a resource id and an integer id.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class AddMailLocalBean(var name: String, var resId: Int,var id: Int)
