package app.mail.settings

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.request
import org.json.JSONObject
import viewmodelbase.BaseViewModel

/** The "mine" tab and the settings screen: logging out on the server (user/loginOut). */
class MineViewModel : BaseViewModel() {
    val loadingState = MutableLiveData<Resource<Any>>()

    fun logout() {
        request({ ApiServiceHolder.apiService.logout(CryptoUtils.toRequestBody(JSONObject())) }, loadingState, true)
    }
}
