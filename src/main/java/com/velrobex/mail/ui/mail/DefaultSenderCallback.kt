/*
 * When the activity has a third-party mailbox, copies its address and nickname into the login
 * info. It then publishes that info to the view model, persists it and shows the address in both
 * sender fields. It does nothing when thirdMail is null.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.login.bean.LoginBean
import app.solvalio.UserSessionUtils

class DefaultSenderCallback(private val activity: MailWriteActivity) : (Any) -> Unit {

    override fun invoke(it: Any) {
        if (activity.thirdMail == null) {
            return
        }
         val loginBean = UserSessionUtils.getLoginInfo()
        loginBean?.default_sender = activity.thirdMail?.mail ?: ""
        loginBean?.name = activity.thirdMail?.send_nickname ?: ""
        activity.appViewModel.loginData.value = loginBean
        UserSessionUtils.setLoginInfo(loginBean!!)
        activity.mDataBind.tvCc.text = (activity.appViewModel.loginData.value as LoginBean?)?.default_sender
        activity.mDataBind.tvSent.text =  (activity.appViewModel.loginData.value as LoginBean?)?.default_sender
    }
}
