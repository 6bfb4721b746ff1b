/*
 * Runs the JSON object through CryptoUtils.toRequestBody, then passes that body to
 * mailApi.deleteMailRelation and returns its response.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

suspend fun submitJsonRequestB(jsonObject: JSONObject) :ApiResult<Any>{
    return ApiServiceHolder.mailApi.deleteMailRelation(CryptoUtils.toRequestBody(jsonObject))
}
