/*
 * Builds one JSON body from the new password, its confirmation and the old password, and passes
 * the editPassword call to request, which reports into result.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONObject
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.request
import com.velrobex.mail.net.Resource

class ChangePasswordViewModel : BaseViewModel() {
    var result = MutableLiveData<Resource<Any>>()

    /**
     * Both new-password values are sent as given, and nothing here compares them.
     */
    fun changePassword (password: String, confirmPassword: String, oldPassword: String) {
        val params = JSONObject()
        params.put("password", password)
        params.put("confirmPassword", confirmPassword)
        params.put("oldPassword", oldPassword)
        request(
            { ApiServiceHolder.getApiService().editPassword(CryptoUtils.toRequestBody(params)) },
            result, false
        )
    }
}
