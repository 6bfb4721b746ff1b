/*
 * Converts the JSONObject through CryptoUtils.toRequestBody, then suspends on translateMail and
 * returns its ApiResponse holding a nullable TranslateBean.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.mail.bean.TranslateBean
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

class TranslateRequest(val params: JSONObject) {
    suspend fun invoke(): ApiResult<TranslateBean?> {
        return ApiServiceHolder.apiService.translateMail(CryptoUtils.toRequestBody(params))
    }
}
