package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONObject
import com.velrobex.mail.net.ApiResponse as ApiResult

/**
 * 提交 JSON 请求
 *
 * 请求：JSONObject
 */
suspend fun submitJsonRequest2(jsonObject: JSONObject): ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()

    // 使用 CryptoUtils 将 JSONObject 转为请求
    val request = CryptoUtils.toRequestBody(jsonObject)

    // The converted body goes to setDefaultSender, and the result is returned unchanged.
    return mailApi.setDefaultSender(request)
}
