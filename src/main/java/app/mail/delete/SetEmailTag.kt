/*
 * Hands the SetEmailTagParams unchanged to setMailTagBatch and returns its untyped ApiResponse
 * result.
 */
package app.mail.delete

import com.velrobex.mail.ui.mail.bean.SetEmailTagParams
import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult

suspend fun setEmailTag(params: SetEmailTagParams): ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()

    return mailApi.setMailTagBatch(params)

}
