/*
 * Encodes the JSONObject with CryptoUtils.toRequestBody, awaits getMailRelations, and returns a
 * nullable ArrayList of ThirdMailBean inside the ApiResponse.
 */
package app.mail.delete

import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import com.velrobex.mail.net.ApiResponse as ApiResult
import org.json.JSONObject

class ThirdMailListRequest(val params: JSONObject) {
    suspend fun invoke(): ApiResult<ArrayList<ThirdMailBean>?> {
        return ApiServiceHolder.apiService.getMailRelations(CryptoUtils.toRequestBody(params))
    }
}
