/*
 * Saves fetched user info in the session, then sets loginSuccess to true on the shared app state.
 */
package app.mail.list

import app.solvalio.UserSessionUtils
import com.velrobex.mail.ui.login.bean.UserInfoBean

class UserInfoHandler(
    private val fragment: MailListFragment,
) : (UserInfoBean) -> Unit {
    override fun invoke(info: UserInfoBean) {
        UserSessionUtils.setUserInfo(info)
        fragment.appStateViewModel.loginSuccess.value = true
    }
}
