/*
 * Submits user feedback by putting the note, question type and picture URLs into one JSON body for
 * the submitFeedback call, whose outcome goes into result. UploadState groups the live values the
 * screen watches during a picture upload.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import org.json.JSONArray
import org.json.JSONObject
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.request
import com.velrobex.mail.net.Resource

class FeedbackViewModel : BaseViewModel() {
    var result = MutableLiveData<Resource<Any>>()
    /** The picture upload under way on the feedback screen: its path and whether the transfer has ended. */
    val uploadState = UploadState()

    class UploadState {
        val uploadPath = MutableLiveData<String>()
        val uploadDone = MutableLiveData<Boolean>()
    }

    fun submitFeedback(note: String, questionType: String, urls: ArrayList<String>) {
        // JSONArray turns each URL into an array element, so an empty list still sends an empty
        // array under urls.
        val array = JSONArray(urls)
        val params = JSONObject()
        params.put("note", note)
        params.put("question_type", questionType)
        params.put("urls", array)
        request(
            { ApiServiceHolder.getApiService().submitFeedback(CryptoUtils.toRequestBody(params)) },
            result, true
        )
    }
}
