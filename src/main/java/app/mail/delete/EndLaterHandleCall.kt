/*
 * Suspending wrapper that sends an EndLaterHandleBean to mailApi.endLaterHandle and returns its
 * ApiResponse unchanged.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult
import com.velrobex.mail.ui.mail.bean.EndLaterHandleBean

suspend fun endLaterHandleCall(body:EndLaterHandleBean):ApiResult<Any> {
    return ApiServiceHolder.mailApi.endLaterHandle(body)
}
