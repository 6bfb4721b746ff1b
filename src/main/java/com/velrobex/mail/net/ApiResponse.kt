package com.velrobex.mail.net

/**
 * The server's answer to every call: `{"code": Int, "msg": String, "data": T}`; code 200 is success.
 */
data class ApiResponse<out T>(val code: Int, val msg: String?, val data: T) {
    fun isSuccess() = code == 200
}

/**
 * The wrapped request body: `{"data": "<reverse(10 chars + base64(json))>"}` (see CryptoUtils.encodeReversed).
 */
data class DataBean(val data: String)
