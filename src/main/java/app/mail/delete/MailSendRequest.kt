/*
 * Forwards the MailSendBean unchanged to sendMail, without CryptoUtils encoding, and returns its
 * ApiResponse, whose body is typed only as Any.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.ui.mail.bean.MailSendBean
import com.velrobex.mail.net.ApiResponse as ApiResult

class MailSendRequest(val params: MailSendBean) {
    suspend fun invoke(): ApiResult<Any> {
        return ApiServiceHolder.apiService.sendMail(params)
    }
}
