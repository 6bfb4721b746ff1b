/*
 * Holds delete-mail params and, when invoked as a suspend function, sends them through the shared
 * API service.
 */
package app.mail.delete

import com.velrobex.mail.net.ApiResponse as ApiResult
import app.dns.ApiServiceHolder
import com.velrobex.mail.ui.mail.bean.DeleteEmailParams

class DeleteEmailCall(private val params: DeleteEmailParams) {
    suspend operator fun invoke(): ApiResult<Any> = ApiServiceHolder.apiService.deleteMail(params)
}
