/*
 * Wraps one suspending call to getMailList, passing the typed request bean unchanged and returning
 * its ApiResponse with a nullable body.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.EmailListReuqestBean
import com.velrobex.mail.net.ApiResponse as ApiResult

class EmailListRequest(val params: EmailListReuqestBean) {
    suspend fun invoke(): ApiResult<EmailListBean?> {
        return ApiServiceHolder.apiService.getMailList(params)
    }
}
