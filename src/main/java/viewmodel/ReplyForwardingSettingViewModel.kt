/*
 * Sends each setting change to editUserSettings through editSet as a JSON object with one key, and
 * posts the result to that setting's own LiveData. Values are sent as the strings the caller
 * passes.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.request
import org.json.JSONObject
import viewmodelbase.BaseViewModel

/** The reply/forward settings (user/editSet): re_fw, the reply prefix ("1" Re/Fwd, "2" localized); re_content, quote the original. */
class ReplyForwardingSettingViewModel : BaseViewModel() {
    val replyResult = MutableLiveData<Resource<Any>>()
    val bringOriginalResult = MutableLiveData<Resource<Any>>()

    fun updateReplyMode(mode: String) = editSet("re_fw", mode, replyResult)

    fun updateBringOriginal(mode: String) = editSet("re_content", mode, bringOriginalResult)

    private fun editSet(key: String, value: String, result: MutableLiveData<Resource<Any>>) {
        val params = JSONObject()
        // Only the changed key is sent, so each call updates a single setting.
        params.put(key, value)
        // Unlike the folder calls, this passes true as request's third argument.
        request({ ApiServiceHolder.apiService.editUserSettings(CryptoUtils.toRequestBody(params)) }, result, true)
    }
}
