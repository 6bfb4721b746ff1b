/*
 * Suspending wrapper that hands SetEmailTagParams straight to mailApi.setMailTagBatch and returns
 * its ApiResponse without conversion.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult
import com.velrobex.mail.ui.mail.bean.SetEmailTagParams

suspend fun submitTagParamsRequest(tagParams: SetEmailTagParams) :ApiResult<Any>{
    return ApiServiceHolder.mailApi.setMailTagBatch(tagParams)
}
