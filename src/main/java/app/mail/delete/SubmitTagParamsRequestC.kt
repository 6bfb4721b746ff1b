/*
 * Hands SetEmailTagParams to mailApi.setMailTag, the same endpoint submitTagParamsRequestB calls,
 * and returns its ApiResponse.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult
import com.velrobex.mail.ui.mail.bean.SetEmailTagParams

suspend fun submitTagParamsRequestC(tagParams: SetEmailTagParams) :ApiResult<Any>{
    return ApiServiceHolder.mailApi.setMailTag(tagParams)
}
