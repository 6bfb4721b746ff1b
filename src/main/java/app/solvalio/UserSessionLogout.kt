package app.solvalio

import android.content.Intent
import androidx.activity.ComponentActivity
import app.base.AppGlobals
import app.websocket.SocketManager
import com.blankj.utilcode.util.ActivityUtils
import com.velrobex.mail.ui.login.LoginActivity

// logout, moved out of UserSessionUtils.kt: it needs the login screen, which is built apart from the session store.
fun UserSessionUtils.logout(activity: ComponentActivity) {
    // The in-memory values must be nulled too. getLoginInfo and getUserInfo skip the store while
    // memory holds a value.
    AppGlobals.appViewModel.userInfoData().value = null
    AppGlobals.appViewModel.loginInfoData().value = null
    clearLoginInfo()
    clearUserInfo()
    clearEmailInfo()
    clearEmailMenuInfo()
    clearServerConfig()

    activity.startActivity(Intent(activity, LoginActivity::class.java))
    activity.finish()
    ActivityUtils.finishAllActivities()
    // Closed only if a socket service exists.
    SocketManager.getService()?.close()
}
