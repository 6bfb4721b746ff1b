/*
 * Forwards SetEmailTagParams to mailApi.unsetMailTag inside a coroutine and returns that call's
 * ApiResponse directly.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult
import com.velrobex.mail.ui.mail.bean.SetEmailTagParams

suspend fun setEmailTagCall(body: SetEmailTagParams):ApiResult<Any> {
    return ApiServiceHolder.mailApi.unsetMailTag( body)
}
