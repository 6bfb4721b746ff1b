/*
 * Each public method builds a JSON body from its arguments and starts one call on
 * ApiServiceHolder.apiService inside the inherited request helper. Each call is paired with one of
 * the MutableLiveData fields, and request receives that field as data. Every JSON body is wrapped
 * by CryptoUtils.toRequestBody, except the one in deleteContact, which sends a DelConstactBean as
 * it is. The methods share no state beyond these fields, so they can be called in any order.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import viewmodelbase.BaseViewModel
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.ContactsListBean
import com.velrobex.mail.ui.contacts.bean.DelConstactBean
import com.velrobex.mail.ui.contacts.bean.GroupListBean
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import com.velrobex.mail.ui.contacts.bean.MineGroupBean
import com.velrobex.mail.net.request
import org.json.JSONObject
import com.velrobex.mail.net.Resource

class ContactViewModel : BaseViewModel() {
    /**
     * Screens observe these field instances, and because they are var, assigning a new
     * MutableLiveData would leave existing observers attached to the old one.
     */
    var contactsList: MutableLiveData<Resource<java.util.ArrayList<ContactsListBean>>> = MutableLiveData()
    var groupList: MutableLiveData<Resource<java.util.ArrayList<GroupListBean>>> = MutableLiveData()
    var contactAddResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var mineGroup: MutableLiveData<Resource<MineGroupBean>> = MutableLiveData()
    var groupAddResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var renameGroupResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var groupDeleteResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var contactDetail: MutableLiveData<Resource<ConstactsPeopleBean>> = MutableLiveData()
    var contactDeleteResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var contactUpdateResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    var mailDetail: MutableLiveData<Resource<MailDetailFatherBean>> = MutableLiveData()

    // 搜索分组
    fun searchGroups(searchValue: String) {
        // The body is built before request is called, and the block captures it, so the endpoint
        // sees these values even if it runs later.
        var json = JSONObject()
        json.put("searchValue", searchValue)
        // The trailing Boolean is the same positional flag that loadMailDetail fills from its
        // showLoading parameter, and this call fixes it to true.
        request(block = {
            return@request ApiServiceHolder.apiService.getContactGroupList(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = groupList, true)
    }

    // 新增联系人
    fun addContact(
        nickname: String, mail: String,
        groupId: String = "0", tel: String = "",
        remark: String = "",
    ) {
        var json = JSONObject()
        json.run {
            // The mail address is sent under the forgetUsername key, as it is in updateContact.
            put("forgetUsername", mail)
            put("groupId", groupId)
            put("tel", tel)
            put("nickname", nickname)
            put("remark", remark)
        }
        request(block = {
            return@request ApiServiceHolder.apiService.createContact(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = contactAddResult, true)
    }

    /**
     * 搜索联系人
    keyword	是	string	查询关键字
     */
    fun searchContacts(keyword: String, type: String) {
        var json = JSONObject()
        json.run {
            put("keyword", keyword)
            put("type", type)
        }
        request(block = {
            return@request ApiServiceHolder.apiService.getGlobalContactsList(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = contactsList, true)
    }

    /**
     * Unlike the search methods, this passes false for the trailing request flag.
     */
    fun loadMineGroup(type: Int) {
        var json = JSONObject()
        json.put("type", type)
        request(block = {
            return@request ApiServiceHolder.apiService.getGroupContacts(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = mineGroup, false)
    }

    /**
     * 新增分组
     * groupName	是	string	分组名称
    pid	否	int	分组id，为 -1 时不传
     */
    fun addGroup(groupName: String, pid: Int = -1) {
        var json = JSONObject()
        json.run {
            put("groupName", groupName)
            // A pid of -1 leaves the key out, so addGroup("Work") sends only groupName, while
            // addGroup("Work", 3) also sends pid 3.
            if (pid != -1)
                put("pid", pid)
        }
        request(block = {
            return@request ApiServiceHolder.apiService.createContactGroup(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = groupAddResult, false)
    }

    fun renameGroup(groupName: String, id: Long = -1) {
        var json = JSONObject()
        json.run {
            put("groupName", groupName)
            // The comparison uses -1L because id is a Long, and the default -1 omits the id key
            // from the body.
            if (id != -1L)
                put("id", id)
        }
        request(block = {
            return@request ApiServiceHolder.apiService.renameContactGroup(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = renameGroupResult, false)
    }

    fun deleteGroup(id: Long = -1) {
        var json = JSONObject()
        json.run {
            // Unlike renameGroup, the id is always sent, including the default -1.
            put("id", id)
        }
        request(block = {
            return@request ApiServiceHolder.apiService.deleteContactGroup(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = groupDeleteResult, false)
    }

    fun loadProfile() {
        // The body is an empty object, and the getContactList response is routed into
        // contactDetail rather than contactsList.
        var json = JSONObject()
        request(block = {
            return@request ApiServiceHolder.apiService.getContactList(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = contactDetail, true)
    }

    /**
     * 删除联系人
     */
    fun deleteContact(id: String) {
        // The endpoint takes a list of ids, and this method always wraps exactly one.
        val ids = java.util.ArrayList<String>()
        ids.add(id)
        var bean = DelConstactBean(ids)
        request(block = {
            return@request ApiServiceHolder.apiService.deleteContact(
                bean
            )
        }, data = contactDeleteResult, false)
    }

    /**
     * 修改联系人
     * nickname	是	string	用户名称
     * forgetUsername	是	string	邮箱
     * groupId	是	string	所属分组
     * tel	是	string	手机号
     * remark	是	string	备注信息
     */
    fun updateContact(
        nickname: String,
        mail: String,
        groupId: String = "-1",
        tel: String = "",
        remark: String = "",
        id: String
    ) {
        // Unlike addContact, whose groupId defaults to "0", this defaults to "-1", and the value
        // is sent as given rather than being dropped.
        var json = JSONObject()
        json.run {
            put("forgetUsername", mail)
            put("groupId", groupId)
            put("tel", tel)
            put("nickname", nickname)
            put("remark", remark)
            put("id", id)
        }
        request(block = {
            return@request ApiServiceHolder.apiService.modifyContact(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = contactUpdateResult, true)
    }

    /**
     * The defaults request page 1 with 10 items, so a later page needs an explicit page argument,
     * for example page = 2.
     */
    fun loadMailDetail(contact: String, switch: Int, page: Int = 1, pageSize: Int = 10,showLoading:Boolean=false) {
        var json = JSONObject()
        json.put("contact", contact)
        json.put("switch", switch)
        json.put("page", page)
        json.put("pageSize", pageSize)
        // Only this method lets the caller choose the trailing request flag, which defaults to
        // false.
        request(block = {
            return@request ApiServiceHolder.apiService.getContactDetail(
                CryptoUtils.toRequestBody(
                    json
                )
            )
        }, data = mailDetail, showLoading)
    }
}
