/*
 * Suspending wrapper passing a LaterHandleBean to mailApi.setLaterHandle and returning the API
 * response as is.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult
import com.velrobex.mail.ui.mail.bean.LaterHandleBean

suspend fun laterHandleCall(body: LaterHandleBean):ApiResult<Any>{
    return ApiServiceHolder.mailApi.setLaterHandle(body)
}
