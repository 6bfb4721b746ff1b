/*
 * Wraps a list of integer ids; @Keep stops shrinkers removing it.
 */
package com.velrobex.mail.ui.mine.bean

import androidx.annotation.Keep

@Keep
data class DelTagBean(
    val ids: ArrayList<Int>
)
