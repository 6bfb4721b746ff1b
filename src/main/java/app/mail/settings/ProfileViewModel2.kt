/*
 * Sends profile edits and a user-info fetch to the API service. Each method builds a JSON body,
 * wraps it with CryptoUtils.toRequestBody and hands it to the shared request helper, which
 * publishes the outcome to that call's own LiveData. The three calls are independent, so observers
 * of one field see only that call's results.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.Resource
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.request
import com.velrobex.mail.ui.login.bean.UserInfoBean
import org.json.JSONObject

class ProfileViewModel2 : BaseViewModel() {
    var nameResult = MutableLiveData<Resource<Any>>()
    var dialogueResult = MutableLiveData<Resource<Any>>()
    /**
     * Unlike the two untyped Any results above, this one is typed to UserInfoBean.
     */
    var userInfoResult = MutableLiveData<Resource<UserInfoBean>>()

    fun updateName(name: String) {
        val json = JSONObject();
        json.put("name", name);
        this.request(
            block = {
                ApiServiceHolder.apiService.editUserName(CryptoUtils.toRequestBody(json))
            },
            data = nameResult,
            showLoading = true
        )
    }

    /**
     * showLoading defaults to false, so the setting changes quietly unless the caller passes true.
     */
    fun updateDialogue(dialogue: Boolean, isShowDialog: Boolean = false) {
        val json = JSONObject();
        json.put("dialogue", dialogue);
        this.request(
            block = {
                ApiServiceHolder.apiService.setUserSetting(CryptoUtils.toRequestBody(json))
            },
            data = dialogueResult,
            showLoading = isShowDialog
        )
    }

    fun fetchUserInfo() {
        // The empty object is still wrapped into a request body, so this call sends no fields.
        val json = JSONObject();
        this.request(
            block = {
                ApiServiceHolder.apiService.getUserInfo(CryptoUtils.toRequestBody(json))
            },
            data = userInfoResult,
            showLoading = false
        )
    }

}
