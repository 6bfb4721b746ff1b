/*
 * Keeps session data in PrefsStore under fixed keys. Login and user info are also mirrored into
 * the app view model's holders, which serve as an in-memory cache that the getters refill from
 * storage when empty. The API server override is stored here too and takes effect by resetting the
 * API service.
 */
package app.solvalio

import app.base.AppConfig
import app.base.AppGlobals
import app.dns.ApiServiceHolder
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.login.bean.LoginBean
import com.velrobex.mail.ui.login.bean.UserInfoBean
import com.velrobex.mail.ui.mail.bean.EmailListBean

object UserSessionUtils {
fun setLoginInfo(loginInfo: LoginBean) {
    AppGlobals.appViewModel.loginInfoData().value = loginInfo
    PrefsStore.putObject("key_login_info", loginInfo)
}

fun setUserInfo(userInfo: UserInfoBean) {
    AppGlobals.appViewModel.userInfoData().value = userInfo
    PrefsStore.putObject("key_user_info", userInfo)
}

/**
 * Only the stored copy is removed; the view model value stays set, so getLoginInfo keeps returning
 * it until it is replaced.
 */
fun clearLoginInfo() {
    PrefsStore.remove("key_login_info")
}

fun clearUserInfo() {
    PrefsStore.remove("key_user_info")
}

fun getLoginInfo(): LoginBean? {
    // An empty holder is filled from PrefsStore, so storage is read only while the holder is null,
    // and the result can still be null.
    if (null == AppGlobals.appViewModel.loginInfoData().value) {
        AppGlobals.appViewModel.loginInfoData().value =
            PrefsStore.getObject("key_login_info", LoginBean::class.java)
    }
    return AppGlobals.appViewModel.loginInfoData().value
}

fun getUserInfo(): UserInfoBean? {
    if (null == AppGlobals.appViewModel.userInfoData().value) {
        AppGlobals.appViewModel.userInfoData().value =
            PrefsStore.getObject("key_user_info", UserInfoBean::class.java)
    }
    return AppGlobals.appViewModel.userInfoData().value
}

fun setEmailInfo(emailListBean: EmailListBean) {
    PrefsStore.putObject("key_email_info", emailListBean)
}

fun clearEmailInfo() {
    PrefsStore.remove("key_email_info")
}

fun setEmailMenuInfo(emailListBean: FolderListBean) {
    PrefsStore.putObject("key_email_menu_info", emailListBean)
}

fun clearEmailMenuInfo() {
    PrefsStore.remove("key_email_menu_info")
}

fun clearServerConfig() {
    // The base URL returns to the resolved default before the API service is rebuilt, so later
    // calls use it; the saved override is then dropped.
    AppConfig.apiBaseUrl = AppConfig.resolveApiBaseUrl()
    ApiServiceHolder.resetApiService()
    PrefsStore.remove("api_server")
}

fun setApiServer(url: String) {
    PrefsStore.putString("api_server", url)
}

fun restoreApiServer(): Boolean {
    val cachedUrl = PrefsStore.getString("api_server")
    // A null or blank saved URL leaves the current base URL untouched and returns false.
    if (cachedUrl.isNullOrBlank()) return false
    AppConfig.apiBaseUrl = cachedUrl
    ApiServiceHolder.resetApiService()
    return true
}

fun getEmailInfo(): EmailListBean? {
    return PrefsStore.getObject("key_email_info", EmailListBean::class.java)
}

fun getEmailMenuInfo(): FolderListBean? {
    return PrefsStore.getObject("key_email_menu_info", FolderListBean::class.java)
}
}
