/*
 * Converts the JSONObject into a request body through CryptoUtils and submits it to editUserName,
 * returning an untyped ApiResponse.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONObject
import com.velrobex.mail.net.ApiResponse as ApiResult

/**
 * 发送 JSONObject 请求
 */
suspend fun sendJsonRequest(jsonObject: JSONObject): ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()
    val request = CryptoUtils.toRequestBody(jsonObject)
    return mailApi.editUserName(request)
}
