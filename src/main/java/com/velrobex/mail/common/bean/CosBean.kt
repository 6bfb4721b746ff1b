/*
 * Models a set of temporary credentials with its expiration, numeric start and expiry times, and
 * request id, with the token and id/key pair held in the nested Credentials.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep

@Keep
data class CosBean(
    val credentials: Credentials,
    val expiration: String,
    val expiredTime: Long,
    val requestId: String,
    val startTime: Long
) {
    @Keep
    data class Credentials(
        val sessionToken: String,
        val tmpSecretId: String,
        val tmpSecretKey: String
    )
}
