/*
 * Issues the signature calls: loading the list, adding an entry, marking one default, and saving
 * the mail_sign user setting. Each method builds a fresh JSONObject, wraps it with
 * CryptoUtils.toRequestBody inside the request lambda, and routes the result into its own
 * LiveData, so observers of one field never see another call's outcome.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.request
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.request as requestState
import com.velrobex.mail.ui.login.bean.SignatureListBean
import org.json.JSONObject

class SignatureViewModel : BaseViewModel() {
    
    var signatureList: MutableLiveData<Resource<SignatureListBean>> = MutableLiveData()
    var addResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var defaultResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var mailSignResult: MutableLiveData<Resource<Any>> = MutableLiveData()

    fun loadSignatures() {
        val jsonObject = JSONObject()
        request(
            { ApiServiceHolder.apiService.getSignatures(CryptoUtils.toRequestBody(jsonObject)) },
            signatureList, false
        )
    }
    
    /**
     * Sends title and signature to editSignature and reports only through addResult; signatureList
     * is not changed here.
     */
    fun addSignature(title: String, signature: String) {
        val jsonObject = JSONObject()
        jsonObject.put("title", title)
        jsonObject.put("signature", signature)
        request(
            { ApiServiceHolder.apiService.editSignature(CryptoUtils.toRequestBody(jsonObject)) },
            addResult,
            false
        )
    }

    fun setDefaultSignature(id: Int, isDefault: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("default", isDefault)
        // requestState is the same request function under a second import name; this is the only
        // call that passes a fourth argument.
        requestState(
            { ApiServiceHolder.apiService.setDefaultSignature(CryptoUtils.toRequestBody(jsonObject)) },
            defaultResult,
            true,
            true
        )
    }

    /**
     * Writes the text to the user settings endpoint, not to a signature entry.
     */
    fun updateMailSign(mailSign: String) {
        val jsonObject = JSONObject()
        jsonObject.put("mail_sign", mailSign)
        request(
            { ApiServiceHolder.apiService.editUserSettings(CryptoUtils.toRequestBody(jsonObject)) },
            mailSignResult,
            false
        )
    }
}
