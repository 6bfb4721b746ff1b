/*
 * Sends msg_tip as a one-field JSON body through editUserSettings and posts the outcome to result.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONObject
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.request
import com.velrobex.mail.net.Resource

class TipViewModel : BaseViewModel() {
    var result = MutableLiveData<Resource<Any>>()

    /**
     * Each call builds a fresh body but reports into the same result, so overlapping calls share
     * one LiveData.
     */
    fun sendTip (msg_tip: String) {
        val params = JSONObject()
        params.put("msg_tip", msg_tip)
        request(
            { ApiServiceHolder.getApiService().editUserSettings(CryptoUtils.toRequestBody(params)) },
            result, false
        )
    }
}
