/*
 * Runs the JSON object through CryptoUtils.toRequestBody, then passes that body to
 * mailApi.bindThirdPartyMail and returns its response.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

suspend fun submitJsonRequest(jsonObject: JSONObject) :ApiResult<Any>{
    return ApiServiceHolder.mailApi.bindThirdPartyMail(CryptoUtils.toRequestBody(jsonObject))
}
