/*
 * Updates the user's name and language through two separate calls. Each call has its own JSON body
 * and its own LiveData, so the screen can tell the two outcomes apart.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONObject
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.request
import com.velrobex.mail.net.Resource

class ProfileViewModel : BaseViewModel() {
    var nameResult = MutableLiveData<Resource<Any>>()
    var languageResult = MutableLiveData<Resource<Any>>()

    fun updateName(name: String) {
        val params = JSONObject()
        params.put("name", name)
        // remaining request options use their defaults
        request(
            { ApiServiceHolder.getApiService().editUserName(CryptoUtils.toRequestBody(params)) },
            nameResult
        )
    }

    /**
     * Language goes through setUserSetting rather than a profile edit call, and it reports only
     * into languageResult.
     */
    fun updateLanguage(language: String) {
        val params = JSONObject()
        params.put("language", language)
        request(
            { ApiServiceHolder.getApiService().setUserSetting(CryptoUtils.toRequestBody(params)) },
            languageResult
        )
    }
}
