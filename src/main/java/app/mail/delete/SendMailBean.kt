/*
 * Must be called from a coroutine; passes the MailSendBean unchanged to replyMail and returns its
 * untyped result.
 */
package app.mail.delete

import com.velrobex.mail.ui.mail.bean.MailSendBean
import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult

suspend fun sendMailBean(bean: MailSendBean): ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()

    return mailApi.replyMail(bean)
}
