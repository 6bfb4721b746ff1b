package app.mail.settings

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import base.BaseViewModel
import com.velrobex.mail.ui.mail.bean.AddMailTagBean
import com.velrobex.mail.ui.mine.bean.DelTagBean
import com.velrobex.mail.ui.mine.bean.TagFatherBean
import network.request
import org.json.JSONObject
import resource.Resource

/**
 * Each operation posts to its own LiveData, so observers can tell which operation a result belongs
 * to.
 */
class TagViewModel : BaseViewModel() {
    var tagFathersResult = MutableLiveData<Resource<TagFatherBean>>()
    fun loadTags(showDialog: Boolean = false) {
        val jsonObject = JSONObject() // 创建一个空的 JSON 对象
        request(
            request = { ApiServiceHolder.apiService.getTagList(CryptoUtils.toRequestBody(jsonObject)) }, // 调用请求
            result = tagFathersResult,
            showDialog = showDialog,
        )
    }

    var addMailTagResult = MutableLiveData<Resource<Any>>()
    /**
     * Unlike the other calls, this one always shows the dialog and passes the bean as is instead
     * of going through CryptoUtils.toRequestBody.
     */
    fun addMailTag(mAddMailTag: AddMailTagBean) {
        request(
            request = { ApiServiceHolder.apiService.addMailTag(mAddMailTag) }, // 调用请求
            result = addMailTagResult,
            showDialog = true,
        )
    }

    var createTagResult = MutableLiveData<Resource<Any>>()
    fun createTag(name: String, color: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("color", color)
        request(
            request = { ApiServiceHolder.apiService.addTag(CryptoUtils.toRequestBody(jsonObject)) }, // 调用请求
            result = createTagResult,
            showDialog = false,
        )
    }

    var deleteTagResult = MutableLiveData<Resource<Any>>()
    fun deleteTag(id: Int) {
        // DelTagBean takes a list of ids, so the single id is wrapped in a one-element list.
        val ids = mutableListOf<Int>()
        ids.add(id)
        val bean = DelTagBean(ids)
        request(
            request = { ApiServiceHolder.apiService.deleteTag(bean) }, // 调用请求
            result = deleteTagResult,
            showDialog = false,
        )
    }

    var updateTagResult = MutableLiveData<Resource<Any>>()
    /**
     * The name and color are always sent together with the id, even if unchanged.
     */
    fun updateTag(id: Int, name: String, color: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("name", name)
        jsonObject.put("color", color)
        request(
            request = { ApiServiceHolder.apiService.editTag(CryptoUtils.toRequestBody(jsonObject)) }, // 调用请求
            result = updateTagResult,
            showDialog = false,
        )
    }
}
