package app.mail.list

import app.solvalio.UserSessionUtils
import com.velrobex.mail.ui.login.bean.LoginBean

class LoginSuccessHandler(
    private val fragment: MailListFragment,
) : (LoginBean) -> Unit {
    override fun invoke(info: LoginBean) {
        // Login info is stored before the list of the account is reloaded.
        UserSessionUtils.setLoginInfo(info)
        fragment.mDataBind.refreshLayout.autoRefresh()
    }
}
