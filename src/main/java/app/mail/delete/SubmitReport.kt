/*
 * Submits a report: the ReportBean goes unchanged to reportMail, and its untyped ApiResponse
 * result is returned to the caller.
 */
package app.mail.delete

import com.velrobex.mail.ui.mail.bean.ReportBean
import app.dns.ApiServiceHolder
import com.velrobex.mail.net.ApiResponse as ApiResult

/**
 * 提交举报
 *
 * 参数：[bean] 举报参数
 */
suspend fun submitReport(bean: ReportBean):ApiResult<Any> {
    val mailApi = ApiServiceHolder.getApiService()
    return  mailApi.reportMail(bean)
}
