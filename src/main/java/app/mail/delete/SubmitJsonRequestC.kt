/*
 * Runs the JSON object through CryptoUtils.toRequestBody, then passes that body to
 * mailApi.editRelationMailInfo and returns its response.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

suspend fun submitJsonRequestC(jsonObject: JSONObject) :ApiResult<Any>{
    return ApiServiceHolder.mailApi.editRelationMailInfo(CryptoUtils.toRequestBody(jsonObject))
}
