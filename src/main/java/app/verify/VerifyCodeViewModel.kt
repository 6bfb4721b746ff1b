package app.verify

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.common.Resource
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import app.image.launchRequest
import org.json.JSONObject

class VerifyCodeViewModel : BaseViewModel() {
    var codeResult = MutableLiveData<Resource<Any>>()
    fun submitCode(code: String) {
        val json = JSONObject().apply {
            put("code", code)
        }
        // Both the loading indicator and a toast are switched on here; codeResult is the LiveData
        // handed over for the outcome.
        launchRequest(
            request = {
                ApiServiceHolder.apiService.getIdentifyCode(CryptoUtils.toRequestBody(json))
            },
            mutableLiveData = codeResult,
            isShowLoading = true,
            showToast = true,
        )
    }
}
