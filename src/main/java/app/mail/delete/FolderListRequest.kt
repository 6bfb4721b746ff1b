/*
 * Turns the JSONObject into a request body with CryptoUtils.toRequestBody, then awaits
 * getFolderList and returns its possibly null FolderListBean result.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

class FolderListRequest(val params: JSONObject) {
    suspend fun invoke(): ApiResult<FolderListBean?> {
        return ApiServiceHolder.apiService.getFolderList(CryptoUtils.toRequestBody(params))
    }
}
