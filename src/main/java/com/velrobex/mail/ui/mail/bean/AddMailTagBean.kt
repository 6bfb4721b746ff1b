/*
 * Pairs a list of ids with a list of tag ids, both defaulting to empty lists.
 */
package com.velrobex.mail.ui.mail.bean

import androidx.annotation.Keep

@Keep
data class AddMailTagBean(var ids: List<Int> = emptyList(), var tagIds: List<Int> = emptyList())
