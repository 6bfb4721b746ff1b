/*
 * Converts the JSONObject through CryptoUtils.toRequestBody before calling getFolderTree, and
 * returns an ApiResponse whose FolderListBean may be null.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

class FolderListRefreshRequest(val params: JSONObject) {
    suspend fun invoke(): ApiResult<FolderListBean?> {
        return ApiServiceHolder.apiService.getFolderTree(CryptoUtils.toRequestBody(params))
    }
}
