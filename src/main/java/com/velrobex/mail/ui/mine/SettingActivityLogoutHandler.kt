/*
 * Serves as an (Any) -> Unit callback that ignores its argument and calls UserSessionUtils.logout
 * with the held activity.
 */
package com.velrobex.mail.ui.mine

import app.solvalio.UserSessionUtils
import app.solvalio.logout

class SettingActivityLogoutHandler(
    private val activity: SettingActivity
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        UserSessionUtils.logout(activity)
    }
}
