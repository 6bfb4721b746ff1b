/*
 * Forwards SetEmailTagParams unchanged to apiService.unsetMailTag, with no CryptoUtils encoding,
 * returning an ApiResponse typed as Any.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.ui.mail.bean.SetEmailTagParams
import com.velrobex.mail.net.ApiResponse as ApiResult

class SetEmailTagRequest(val params: SetEmailTagParams) {
    suspend fun invoke(): ApiResult<Any> {
        return ApiServiceHolder.apiService.unsetMailTag(params)
    }
}
