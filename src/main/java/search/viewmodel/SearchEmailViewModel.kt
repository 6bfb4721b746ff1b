/*
 * Builds paged mail-search requests and publishes the response into searchResult. The page number
 * and keyword live in fields shared by the three entry points. newSearch resets the page to 1 and
 * loadNextPage increments it, and both then delegate to searchEmails, which reads those fields.
 */
package search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import viewmodelbase.BaseViewModel
import com.velrobex.mail.ui.search.bean.SerachEmailListBean
import com.velrobex.mail.net.request
import org.json.JSONObject
import com.velrobex.mail.net.Resource

class SearchEmailViewModel : BaseViewModel() {

    var searchResult = MutableLiveData<Resource<SerachEmailListBean>>()

    /**
     * Starts at 1 and only newSearch sets it back; loadNextPage adds one per call.
     */
    var pageNumber = 1
    var searchKeyword: String = ""

    fun searchEmails(searchValue: String = "") {

        // 1. 逻辑：这里只处理“关键字”
        // 如果传了新的关键字（不为空白），就更新类里的成员变量
        // 如果没传（空白字符串），就保持类里原有的成员变量不变
        if (searchValue.isNotBlank()) {
            this.searchKeyword = searchValue
        }

        val jsonObject = JSONObject()
        jsonObject.put("page", pageNumber)
        jsonObject.put("searchValue", searchKeyword)
        // Mailbox is always sent empty; only the page and keyword vary.
        jsonObject.put("mailbox", "")

        request({
            ApiServiceHolder.getApiService()
                .getSearchMailList(CryptoUtils.toRequestBody(jsonObject))
        }, searchResult, true)
    }

    fun loadNextPage(searchValue: String = "") {
        if (searchValue.isNotBlank()) {
            this.searchKeyword = searchValue
        }
        // 页码自增
        this.pageNumber += 1
        // 🟢 调用主方法，它会读取更新后的成员变量
        searchEmails()
    }

    // 🟢 场景：重置搜索
    fun newSearch(searchValue: String = "") {
        // 搜索重置页码为 1
        this.pageNumber = 1
        // 🟢 调用主方法，统一走一套业务逻辑
        if (searchValue.isNotBlank()) {
            this.searchKeyword = searchValue
        }
        // For example, newSearch("invoice") sends page 1 with "invoice", and a following
        // loadNextPage() with no argument sends page 2, still with "invoice".
        searchEmails()
    }
}
