package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrobex.mail.ui.login.bean.LoginBean
import com.velrobex.mail.ui.login.bean.UserInfoBean
import app.base.BaseViewModel

class LoginViewModel : BaseViewModel() {
    /**
     * Declared var: assigning a new instance leaves existing observers on the old one.
     */
    var loginData = MutableLiveData<LoginBean>()
    var userInfoData = MutableLiveData<UserInfoBean>()
}
