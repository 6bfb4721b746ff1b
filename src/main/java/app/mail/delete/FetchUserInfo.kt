/*
 * Turns the JSONObject into a request body with CryptoUtils and sends it to getUserInfo, returning
 * a result typed as UserInfoBean.
 */
package app.mail.delete

import com.velrobex.mail.ui.login.bean.UserInfoBean
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONObject
import com.velrobex.mail.net.ApiResponse as ApiResult

suspend fun fetchUserInfo(jsonObject: JSONObject): ApiResult<UserInfoBean> {
    val mailApi = ApiServiceHolder.getApiService()

    val request = CryptoUtils.toRequestBody(jsonObject)
    return mailApi.getUserInfo(request)
}
