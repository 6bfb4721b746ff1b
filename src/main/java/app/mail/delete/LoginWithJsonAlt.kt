/*
 * Has the same body as loginWithJson: the JSONObject becomes a CryptoUtils request body, sent to
 * checkMailRelation for a LoginBean result.
 */
package app.mail.delete

import com.velrobex.mail.ui.login.bean.LoginBean
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONObject
import com.velrobex.mail.net.ApiResponse as ApiResult

/**
 * 登录拉取：返回 [LoginBean]
 *
 * 请求：JSONObject
 */
suspend fun loginWithJsonAlt(jsonObject: JSONObject): ApiResult<LoginBean> {
    // The service is fetched anew from ApiServiceHolder on every call.
    val mailApi = ApiServiceHolder.getApiService()

    // 使用 CryptoUtils 将 JSONObject 转为请求
    val request = CryptoUtils.toRequestBody(jsonObject)

    // 发起请求
    return mailApi.checkMailRelation(request)
}
