/*
 * Sends the EmailParams unchanged to the API service's moveMail call and returns its untyped
 * result.
 */
package app.mail.delete

import com.velrobex.mail.ui.mail.bean.EmailParams
import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult

suspend fun sendEmailParams(params: EmailParams): ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()

    return mailApi.moveMail(params)
}
