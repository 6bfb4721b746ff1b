/*
 * Lets the user turn the message reminder on or off and opens the system notification settings.
 * initView sets the switch and the msgTip field from the shared user info. The switch listener
 * sends "1" or "0" through the view model and stores it in msgTip. On a successful result, the
 * observer writes msgTip into the cached and saved user info. onResume unchecks the switch
 * whenever the permission check fails.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.TipViewModel
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityMessageReminderBinding
import com.velrobex.mail.ui.mine.pop.GoToNotificationPop
import toast.ToastUtils

/**
 * 消息提醒
 */
class MessageReminderActivity : BaseActivity<TipViewModel, ActivityMessageReminderBinding>(),
    View.OnClickListener {
    /**
     * Written right after each sendTip call and read when the result arrives, so the saved value
     * is the one last sent.
     */
    private var msgTip = ""

    override fun initListener() {
        super.initListener()
        // On success, the stored user info gets msgTip and is pushed to appViewModel so its
        // observers update, then saved again; the !! expects user info to be stored already.
        viewModel.result.observe(this, Observer {
            handleState(it, onSuccess = {
                val bean = UserSessionUtils.getUserInfo()
                bean?.content?.msg_tip = msgTip
                appViewModel.userInfoData().value = bean
                UserSessionUtils.setUserInfo(bean!!)
            }, onError = {
                ToastUtils.showToast(it.errorMsg)
            })
        })
        binding.swMessageReminder.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    viewModel.sendTip("1")
                    msgTip = "1"
                } else {
                    // Without the permission, a popup offers the settings screen and the switch is
                    // flipped back; that change fires this listener with false, so "0" is sent.
                    GoToNotificationPop(this) {
                        openNotificationSettings()
                    }.showPopupWindow()
                    binding.swMessageReminder.isChecked = false
                }

            } else {
                viewModel.sendTip("0")
                msgTip = "0"
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(
            this,
            ResourceUtils.getString(R.string.setting_message_reminder)
        )
        binding.lyNewEmailNotice.setOnClickListener(this)
        binding.lyNoticeVoiceTips.setOnClickListener(this)
        binding.lyMoreNoticeSet.setOnClickListener(this)
        val msgTip = (appViewModel.userInfoData().value
            ?.content?.msg_tip)
        // Only "1" or "0" move the switch; null or any other value leaves its layout state.
        if (msgTip == "1") {
            binding.swMessageReminder.isChecked = true
        }
        if ((appViewModel.userInfoData().value
                ?.content?.msg_tip) == "0"
        ) {
            binding.swMessageReminder.isChecked = false
        }
        // A missing value counts as "0".
        this.msgTip = (appViewModel.userInfoData().value
            ?.content?.msg_tip) ?: "0"
    }


    override fun onClick(v: View) {
        // Only the more-settings row acts; the other two registered rows fall through.
        when (v.id) {
            R.id.ly_more_notice_set -> {
                openNotificationSettings()
            }
        }
    }

    /**
     * If starting the notification settings screen throws, it falls back to the app details screen
     * and ignores a failure there too.
     */
    fun openNotificationSettings() {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // API 26 and up use the provider extra keys, 21 to 25 use app_package and app_uid, and
            // below 21 no extras are added.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT <= 25 && Build.VERSION.SDK_INT >= 21) {
                // android 5.0-7.1
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val localIntent = Intent()
                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri: Uri = Uri.fromParts("package", packageName, null)
                localIntent.data = uri
                startActivity(localIntent)
            } catch (_: Exception) {

            }
        }
    }

    override fun onResume() {
        // Checked again on every return, such as from settings; unchecking a checked switch fires
        // the listener, which sends "0".
        if (!XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
            binding.swMessageReminder.isChecked = false
        }
        super.onResume()
    }
}
