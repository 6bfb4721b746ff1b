/*
 * Passes the MailSendBean unchanged to the API service's saveDraft call and returns its result, so
 * it must run in a coroutine.
 */
package app.mail.delete

import com.velrobex.mail.ui.mail.bean.MailSendBean
import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult

/**
 * 保存草稿
 */
suspend fun dispatchMailBean(bean: MailSendBean): ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()
    return  mailApi.saveDraft(bean)


}
