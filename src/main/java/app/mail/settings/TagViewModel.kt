/*
 * Runs the tag list, create, edit and delete calls, plus adding a tag to mail, through the shared
 * request helper. Each call passes its own LiveData field as the data target of request. JSON
 * bodies go through CryptoUtils.toRequestBody, while addMailTag and deleteTag pass bean objects as
 * they are. Only loadTags lets the caller choose the loading indicator: addMailTag always asks for
 * it and the others never do.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import viewmodelbase.BaseViewModel
import com.velrobex.mail.ui.mail.bean.AddMailTagBean
import com.velrobex.mail.ui.mine.bean.DelTagBean
import com.velrobex.mail.ui.mine.bean.TagFatherBean
import com.velrobex.mail.net.request
import org.json.JSONObject
import com.velrobex.mail.net.Resource

class TagViewModel : BaseViewModel() {
    var tagFathersResult = MutableLiveData<Resource<TagFatherBean>>()
    /**
     * showDialog defaults to false, so a bare loadTags() call shows no loading indicator; the
     * request body is an empty JSON object.
     */
    fun loadTags(showDialog: Boolean = false) {
        val jsonObject = JSONObject() // 创建一个空的 JSON 对象
        request(
            block = { ApiServiceHolder.apiService.getTagList(CryptoUtils.toRequestBody(jsonObject)) }, // 调用请求
            data = tagFathersResult,
            showLoading = showDialog,
        )
    }

    var addMailTagResult = MutableLiveData<Resource<Any>>()
    fun addMailTag(mAddMailTag: AddMailTagBean) {
        request(
            block = { ApiServiceHolder.apiService.addMailTag(mAddMailTag) }, // 调用请求
            data = addMailTagResult,
            showLoading = true,
        )
    }

    var createTagResult = MutableLiveData<Resource<Any>>()
    fun createTag(name: String, color: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("color", color)
        request(
            block = { ApiServiceHolder.apiService.addTag(CryptoUtils.toRequestBody(jsonObject)) }, // 调用请求
            data = createTagResult,
            showLoading = false,
        )
    }

    var deleteTagResult = MutableLiveData<Resource<Any>>()
    /**
     * DelTagBean takes a list, so the single id is sent as a one-element list, e.g. id 7 becomes
     * [7].
     */
    fun deleteTag(id: Int) {
        val ids = arrayListOf<Int>()
        ids.add(id)
        val bean = DelTagBean(ids)
        request(
            block = { ApiServiceHolder.apiService.deleteTag(bean) }, // 调用请求
            data = deleteTagResult,
            showLoading = false,
        )
    }

    var updateTagResult = MutableLiveData<Resource<Any>>()
    /**
     * Sends the same name and color fields as createTag, plus the id of the tag to change.
     */
    fun updateTag(id: Int, name: String, color: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("name", name)
        jsonObject.put("color", color)
        request(
            block = { ApiServiceHolder.apiService.editTag(CryptoUtils.toRequestBody(jsonObject)) }, // 调用请求
            data = updateTagResult,
            showLoading = false,
        )
    }
}
