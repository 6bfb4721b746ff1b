/*
 * Runs the JSON object through CryptoUtils.toRequestBody, then passes that body to
 * mailApi.sendReadReceipt and returns its response.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

suspend fun submitJsonRequestD(jsonObject: JSONObject) :ApiResult<Any>{
    return ApiServiceHolder.mailApi.sendReadReceipt(CryptoUtils.toRequestBody(jsonObject))
}
