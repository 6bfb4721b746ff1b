/*
 * Holds the login result and the user details as observable values for screens to watch.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrobex.mail.ui.login.bean.LoginBean
import com.velrobex.mail.ui.login.bean.UserInfoBean
import viewmodelbase.BaseViewModel

class LoginViewModel : BaseViewModel() {
    /**
     * The accessors below read these vars on each call, so reassigning one redirects them all.
     */
    var loginData = MutableLiveData<LoginBean>()
    var userInfoData = MutableLiveData<UserInfoBean>()

    // The same two values under the names the callers use.
    val loginInfo get() = loginData
    val userInfo get() = userInfoData
    fun loginInfoData() = loginData
    fun userInfoData() = userInfoData
    fun getUserInfoLiveData() = userInfoData
}
