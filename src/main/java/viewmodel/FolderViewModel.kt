/*
 * Handles the folder screen's requests in one way for every operation. Each operation builds a
 * JSON body, wraps it with CryptoUtils.toRequestBody and hands the API call to request. request
 * posts the outcome as a Resource to that operation's own LiveData, so results of different
 * operations never mix. None of the change methods reloads the list; refreshFolders has to be
 * called for the tree to show a change.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.request
import com.velrobex.mail.ui.folder.bean.FolderListBean
import org.json.JSONObject
import viewmodelbase.BaseViewModel

/**
 * The user's own folders: the folder tree, and creating, renaming and deleting a folder.
 */
class FolderViewModel : BaseViewModel() {
    /**
     * Each LiveData keeps only the latest Resource of its call, and an observer attached later
     * receives that last value.
     */
    val folderListState = MutableLiveData<Resource<FolderListBean>>()
    val createFolderResult = MutableLiveData<Resource<Any>>()
    val updateFolderResult = MutableLiveData<Resource<Any>>()
    val deleteState = MutableLiveData<Resource<Any>>()

    fun refreshFolders() {
        // The folder list request sends an empty JSON object as its body.
        request({ ApiServiceHolder.apiService.getFolderList(CryptoUtils.toRequestBody(JSONObject())) }, folderListState)
    }

    fun createFolder(name: String) {
        val json = JSONObject().put("name", name)
        request({ ApiServiceHolder.apiService.addMailBox(CryptoUtils.toRequestBody(json)) }, createFolderResult)
    }

    fun renameFolder(oldName: String, newName: String) {
        val json = JSONObject().put("oldName", oldName).put("newName", newName)
        request({ ApiServiceHolder.apiService.editMailBox(CryptoUtils.toRequestBody(json)) }, updateFolderResult)
    }

    /** [delMail]: the folder's mails are deleted with it, else they go back to the inbox. */
    fun deleteFolder(mailbox: String, delMail: Boolean) {
        // delMail goes into the JSON as a boolean, not as a string.
        val json = JSONObject().put("mailbox", mailbox).put("delMail", delMail)
        request({ ApiServiceHolder.apiService.deleteMailBox(CryptoUtils.toRequestBody(json)) }, deleteState)
    }
}
