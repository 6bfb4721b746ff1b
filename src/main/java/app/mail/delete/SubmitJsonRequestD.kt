package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import app.common.ApiResult
import org.json.JSONObject

suspend fun submitJsonRequestD(jsonObject: JSONObject) :ApiResult<Any>{
    // The JSON is wrapped by CryptoUtils.toRequestBody before sendReadReceipt receives it.
    return ApiServiceHolder.mailApi.sendReadReceipt(CryptoUtils.toRequestBody(jsonObject))
}
