/*
 * Builds a request body from the JSONObject with CryptoUtils.toRequestBody, then suspends on
 * getMailDetail and returns one nullable MailDetailBean.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

class MailDetailRequest(val params: JSONObject) {
    suspend fun invoke(): ApiResult<MailDetailBean?> {
        return ApiServiceHolder.apiService.getMailDetail(CryptoUtils.toRequestBody(params))
    }
}
