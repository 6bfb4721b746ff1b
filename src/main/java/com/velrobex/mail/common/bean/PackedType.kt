/*
 * Lists two packing modes, DEFAULT and POINT, kept by the shrinker.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep

@Keep
enum class PackedType{
    DEFAULT,
    POINT
}
