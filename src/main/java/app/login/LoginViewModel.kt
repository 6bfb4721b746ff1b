package app.login

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.request
import com.velrobex.mail.ui.login.bean.ApiListBean
import com.velrobex.mail.ui.login.bean.LoginBean
import com.velrobex.mail.ui.login.bean.UserInfoBean
import org.json.JSONObject
import viewmodelbase.BaseViewModel

/**
 * Login and start-up: the servers to choose from, the login itself and the user's info.
 */
class LoginViewModel : BaseViewModel() {
    val apiList = MutableLiveData<List<ApiListBean>>()
    val loginLiveData = MutableLiveData<Resource<LoginBean>>()
    val userInfoLiveData = MutableLiveData<Resource<UserInfoBean>>()

    /** The servers (api + mail domain) offered at login (/domain). */
    fun loadApiList() {
        request({ ApiServiceHolder.apiService.getDomainList(CryptoUtils.toRequestBody(JSONObject())) },
            onSuccess = { apiList.value = it }, showToast = true)
    }

    fun login(mail: String, pwd: String, rememberMe: Boolean, jpushId: String) {
        val json = JSONObject().put("mail", mail).put("pwd", pwd).put("rememberMe", rememberMe)
            .put("jgRegistrationId", jpushId)
        request({ ApiServiceHolder.apiService.login(CryptoUtils.toRequestBody(json)) }, loginLiveData)
    }

    fun loadUserInfo() {
        request({ ApiServiceHolder.apiService.getUserInfo(CryptoUtils.toRequestBody(JSONObject())) }, userInfoLiveData)
    }

    /**
     * At start: checks the restored session with the linked third-party mailboxes, then loads the user's
     * info into [userInfoLiveData], where a failure of either call lands too.
     */
    fun loadThirdMails() {
        request({ ApiServiceHolder.apiService.getMailRelations(CryptoUtils.toRequestBody(JSONObject())) },
            onSuccess = { loadUserInfo() }, onError = { userInfoLiveData.value = Resource.Error(it) })
    }
}
