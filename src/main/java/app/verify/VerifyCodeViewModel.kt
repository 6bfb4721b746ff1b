/*
 * Submits a verification code to the API through the shared request helper, with loading and a
 * toast shown, and publishes the result to codeResult.
 */
package app.verify

import androidx.lifecycle.MutableLiveData
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.Resource
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.request as launchRequest
import org.json.JSONObject

class VerifyCodeViewModel : BaseViewModel() {
    var codeResult = MutableLiveData<Resource<Any>>()
    /**
     * The var property already generates a JVM getter named getCodeResult, so this explicit getter
     * needs a distinct JVM name to avoid a clash.
     */
    @JvmName("codeResultData")
    fun getCodeResult() = codeResult
    fun submitCode(code: String) {
        val json = JSONObject().apply {
            put("code", code)
        }
        launchRequest(
            block = {
                ApiServiceHolder.apiService.getIdentifyCode(CryptoUtils.toRequestBody(json))
            },
            data = codeResult,
            showLoading = true,
            showToast = true,
        )
    }
}
