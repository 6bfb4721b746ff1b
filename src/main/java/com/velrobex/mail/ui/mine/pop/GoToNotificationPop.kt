package com.velrobex.mail.ui.mine.pop

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.velrobex.mail.R
import razerdp.basepopup.BasePopupWindow

/**
 * Tells that notifications are off; "go to system settings" runs [onGoSetting] and closes.
 */
class GoToNotificationPop(activity: Activity, onGoSetting: () -> Unit) : BasePopupWindow(activity) {
    init {
        setContentView(R.layout.pop_notification)
        setPopupGravity(Gravity.CENTER)
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_sure).setOnClickListener { onGoSetting(); dismiss() }
    }
}
