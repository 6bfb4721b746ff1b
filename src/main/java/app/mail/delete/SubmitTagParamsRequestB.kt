/*
 * Suspending wrapper that hands SetEmailTagParams straight to mailApi.setMailTag and returns its
 * ApiResponse without conversion.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult
import com.velrobex.mail.ui.mail.bean.SetEmailTagParams

suspend fun submitTagParamsRequestB(params: SetEmailTagParams) :ApiResult<Any>{
    return ApiServiceHolder.mailApi.setMailTag(params)
}
