/*
 * Bundles a required PackedType with a success flag defaulting to true, a message, and an optional
 * AppException and ApiResponse.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep
import com.velrobex.mail.net.ApiResponse
import me.hy.jetpackmvvm.network.AppException

/**
 * A plain class, so it has no generated equals, copy or componentN.
 */
@Keep
class CommonEmptyPackedBean(
    val packedType: PackedType,
    val isSuccess: Boolean = true,
    val message: String = "",
    val exception: AppException? = null,
    val apiResponse: ApiResponse<Any>? = null
)
