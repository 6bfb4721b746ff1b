/*
 * Exposes two server lookups, version info and the protocol list, each sent as an empty JSON body
 * through ApiServiceHolder.apiService, with the shared request helper publishing the outcome into
 * that lookup's own LiveData field.
 */
package app.mail.settings

import androidx.lifecycle.MutableLiveData
import viewmodelbase.BaseViewModel
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.request
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.ui.home.bean.SystenProtocolListBean
import com.velrobex.mail.ui.mine.bean.VersionInfoBean
import org.json.JSONObject

class AboutViewModel : BaseViewModel() {
    // 版本信息
    var versionInfoResult: MutableLiveData<Resource<VersionInfoBean>> = MutableLiveData()

    fun loadVersionInfo() {
        val jsonObject = JSONObject()
        // The third argument is true here but false in loadProtocols, so the two lookups reach
        // request with different flags.
        request(
            { ApiServiceHolder.apiService.checkVersion(CryptoUtils.toRequestBody(jsonObject)) },
            versionInfoResult, true
        )
    }


    //系統協議
    var protocolListResult: MutableLiveData<Resource<ArrayList<SystenProtocolListBean>>> =
        MutableLiveData()

    fun loadProtocols() {
        val jsonObject = JSONObject()
        request(
            { ApiServiceHolder.apiService.getProtocolList(CryptoUtils.toRequestBody(jsonObject)) },
            protocolListResult, false
        )
    }
}
