/*
 * Fetches the folder, protocol and ThirdMailBean lists through the shared request helper, and each
 * result goes into its own LiveData for the UI to observe. bindJPush also sends this device's
 * JPush registration ID to the server. Every call builds a JSONObject, turns it into a request
 * body with CryptoUtils inside the request lambda, and calls one ApiService method.
 */
package viewmodel.mail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.AppGlobals
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import app.login.LoginViewModel
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.home.bean.SystenProtocolListBean
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import org.json.JSONObject
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.request
import com.velrobex.mail.net.Resource
import java.util.ArrayList

class MailViewModel : BaseViewModel() {
    // 文件夹
    var folderListLiveData = MutableLiveData<Resource<FolderListBean>>()

    var protocolListLiveData = MutableLiveData<Resource<ArrayList<SystenProtocolListBean>>>()

    /**
     * NewInstanceFactory only builds the instance on first access. The result is not kept in any
     * ViewModelStore, so it is separate from LoginViewModel instances obtained elsewhere.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(LoginViewModel::class.java)
    }
    @JvmName("loginViewModel")
    fun getViewModel() = viewModel

    // 第三方邮箱
    var thirdMailListLiveData = MutableLiveData<Resource<ArrayList<ThirdMailBean>>>()

    fun loadFolders() {
        val jsonObject = JSONObject()
        // The JSONObject is empty, so the folder list is requested with no parameters. The
        // trailing true passed to request differs from the false used by the other two loads.
        request({
            val requestBody = CryptoUtils.toRequestBody(jsonObject)
            ApiServiceHolder.getApiService().getFolderList(requestBody)
        }, folderListLiveData, true)
    }

    fun loadProtocols() {
        val jsonObject = JSONObject()
        request({
            val requestBody = CryptoUtils.toRequestBody(jsonObject)
            ApiServiceHolder.getApiService().getProtocolList(requestBody)
        }, protocolListLiveData, false)
    }

    fun loadThirdMails() {
        val jsonObject = JSONObject()
        request({
            val requestBody = CryptoUtils.toRequestBody(jsonObject)
            ApiServiceHolder.getApiService().getMailRelations(requestBody)
        }, thirdMailListLiveData, false)
    }

    fun bindJPush() {
        val jsonObject = JSONObject()
        jsonObject.put("appId", "YOUR_APP_ID")
        jsonObject.put("jgRegistrationId", JPushInterface.getRegistrationID(AppGlobals.getAppInstance()))
        // If no user info is loaded yet, userId falls back to an empty string and the binding
        // request is still sent.
        val myUserId = (AppGlobals.getAppViewModel().getUserInfoLiveData().getValue())?.username ?: ""
        jsonObject.put("userId", myUserId)
        request(
            requestTask = {
                val requestBody = CryptoUtils.toRequestBody(jsonObject)
                ApiServiceHolder.getApiService().saveJgUserBinding(requestBody)
            },
            onSuccess = {
                LogUtils.d("极光绑定成功")
            },
            onError = {
                LogUtils.d("极光绑定失败")
            }
        )
    }
}
