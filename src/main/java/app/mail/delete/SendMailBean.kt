package app.mail.delete

import com.velrobex.mail.ui.mail.bean.MailSendBean
import app.dns.ApiServiceHolder
import result.ApiResult

suspend fun sendMailBean(bean: MailSendBean): ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()

    // The bean is sent to replyMail as is, without conversion.
    return mailApi.replyMail(bean)
}
