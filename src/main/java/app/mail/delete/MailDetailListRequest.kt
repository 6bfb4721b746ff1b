/*
 * Encodes the JSONObject via CryptoUtils.toRequestBody and awaits getBatchMailDetails, whose
 * ApiResponse carries a list of MailDetailBean that may be null.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

class MailDetailListRequest(val params: JSONObject) {
    suspend fun invoke(): ApiResult<List<MailDetailBean>?> {
        return ApiServiceHolder.apiService.getBatchMailDetails(CryptoUtils.toRequestBody(params))
    }
}
