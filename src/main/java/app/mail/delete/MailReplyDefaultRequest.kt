/*
 * Passes the JSONObject through CryptoUtils.toRequestBody to getMailReplyDefault and returns the
 * ApiResponse, whose MailReplyDefaultBean body may be null.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.mail.bean.MailReplyDefaultBean
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

class MailReplyDefaultRequest(val params: JSONObject) {
    suspend fun invoke(): ApiResult<MailReplyDefaultBean?> {
        return ApiServiceHolder.apiService.getMailReplyDefault(CryptoUtils.toRequestBody(params))
    }
}
