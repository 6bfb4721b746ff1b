/*
 * Settings screen with three switches: message reminders, camera and album. The reminder switch is
 * seeded from the shared user info, and each change calls `viewModel.sendTip`. The `result`
 * observer then writes the sent value back into the session and the app-wide user info. The camera
 * and album switches check or request a runtime permission through `XXPermissions` and store the
 * choice in `PrefsStore` under `CAMERA_KEY` and `ALBUM_KEY`. Listeners are bound before the
 * initial states are set, so restoring a checked state runs the same handler as a user tap.
 */
package com.velrobex.mail.ui.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.common.CommonTipPop
import com.velrobex.mail.databinding.ActivityPermissionManagerBinding
import com.velrobex.mail.ui.mine.pop.GoToNotificationPop
import app.solvalio.PrefsStore
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import app.constants.showConfirm
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.TipViewModel
import toast.ToastUtils

class PermissionActivity : BaseActivity<TipViewModel, ActivityPermissionManagerBinding>() {

    /**
     * Value last sent with `sendTip` ("0" or "1"). It is copied into the cached user info only
     * after the request reports success.
     */
    private var msgTip = ""

    override fun initListener() {
        super.initListener()
        // On success, the pending `msgTip` goes into the session user info. It is pushed to the
        // app view model so other observers see it, then persisted. On failure, only a toast with
        // the error text is shown, so the cached value stays as it was.
        viewModel.result.observe(this) {
            handleState(it, {
                val userInfo = UserSessionUtils.getUserInfo()
                userInfo?.content?.msg_tip = msgTip
                getAppViewModel().userInfo.value = userInfo
                UserSessionUtils.setUserInfo(userInfo!!)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.permission_manager))
        bindSwitchListeners()
        // `bindSwitchListeners` has already run, so checking the switch here fires its listener,
        // and that can send "1" or show the settings prompt.
        binding.swMessageReminder.isChecked = getAppViewModel().userInfo.value?.content?.msg_tip == "1"
        // Falls back to "0" when the user info, its content or the field is null.
        msgTip = getAppViewModel().userInfo.value?.content?.msg_tip?:"0"
        // Comparing with true treats a missing or non-boolean stored value as off.
        binding.swCamerar.isChecked = PrefsStore.get("CAMERA_KEY") == true
        binding.swAlbum.isChecked = PrefsStore.get("ALBUM_KEY") == true
    }

    override fun onResume() {
        // Re-checked on every resume so that returning from system settings reflects the current
        // grant. Unchecking a checked switch fires its listener with false, which sends "0".
        if (!XXPermissions.isGranted(this@PermissionActivity, "android.permission.NOTIFICATION_SERVICE")){
            binding.swMessageReminder.isChecked = false
        }
        super.onResume()
    }
    /**
     * Opens the app's notification settings page. If starting that fails, it opens the app details
     * page instead, and a second failure is ignored.
     */
    fun openNotificationSettings() {
        try {
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // API 26 and above use the `android.provider.extra` keys, and API 21 to 25 use
            // `app_package` and `app_uid`. Below API 21 the intent carries no extras.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    // 8.0及以上版本
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    // 5.0-7.1
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
            }
            startActivity(intent)
        } catch (e: Exception) {
            try {
                // 备用方案：打开应用详情页
                val fallbackIntent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(fallbackIntent)
            } catch (e2: Exception) {
            }
        }
    }

    fun bindSwitchListeners() {
        // Turning the reminder on without permission shows a prompt that leads to
        // `openNotificationSettings`. It then unchecks the switch, which re-enters this listener
        // with false and sends "0". Turning it on with permission sends "1".
        binding.swMessageReminder.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!XXPermissions.isGranted(this@PermissionActivity, "android.permission.NOTIFICATION_SERVICE")) {
                    GoToNotificationPop(this@PermissionActivity){
                        openNotificationSettings()
                    }.showPopupWindow()
                    binding.swMessageReminder.isChecked = false
                }else {
                    viewModel.sendTip("1")
                    msgTip = "1"
                }
            }
            else{
                viewModel.sendTip("0")
                msgTip = "0"
            }
        }
        // When camera access is missing, the permission is requested and the switch is unchecked
        // right away while the request is pending. That uncheck re-enters this listener with false
        // and stores `CAMERA_KEY` as false. If access is already granted, true is stored directly.
        binding.swCamerar.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                if (!XXPermissions.isGranted(this@PermissionActivity, Manifest.permission.CAMERA)) {
                    XXPermissions.with(this@PermissionActivity)
                        .permission(Manifest.permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            // Re-checking the switch re-enters the listener. Permission is now
                            // granted, so that path stores true, and the next line stores true
                            // again.
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                binding.swCamerar.isChecked = true
                                PrefsStore.put("CAMERA_KEY",true)
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                // `never` means the system will no longer show the prompt. The
                                // cancel button, labelled `go_open`, sends the user to the system
                                // permission page. Otherwise a single-button tip pop explains the
                                // denial.
                                if (never) {
                                    this@PermissionActivity.showConfirm(
                                        ResourceUtils.getString(R.string.get_camera_failed_never),
                                        cancleText = ResourceUtils.getString(R.string.go_open),
                                        callBackOk = {},
                                        callBackCancle = {
                                            XXPermissions.startPermissionActivity(
                                                this@PermissionActivity,
                                                permissions
                                            )
                                        },
                                        title = ResourceUtils.getString(R.string.not_camera)
                                    )
                                } else {
                                    val content = ResourceUtils.getString(R.string.get_camera_failed)
                                    val confirmText = ResourceUtils.getString(R.string.know)
                                    val pop = CommonTipPop(this@PermissionActivity)
                                    pop.setLayoutMode(1)
                                    pop.setContentText(content)
                                    pop.setConfirmTextColor(R.color.main_color)
                                    pop.setConfirmText(confirmText)
                                    pop.setConfirmCallback { pop.dismiss() }
                                    pop.showPopupWindow()
                                }
                            }
                        })
                    binding.swCamerar.isChecked = false
                } else {
                    PrefsStore.put("CAMERA_KEY",true)
                }
            }else{
                PrefsStore.put("CAMERA_KEY",false)
            }
        }
        // Same flow as the camera switch, using `READ_EXTERNAL_STORAGE` and `ALBUM_KEY`. While the
        // request is pending, the switch is unchecked and false is stored.
        binding.swAlbum.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                if (!XXPermissions.isGranted(this@PermissionActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    XXPermissions.with(this@PermissionActivity)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            // Re-checking the switch stores true through the listener's granted
                            // path, and the next line stores it again.
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                binding.swAlbum.isChecked = true
                                PrefsStore.put("ALBUM_KEY",true)
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                // A permanent denial offers the system permission page through the
                                // cancel button. A plain denial shows a dismiss-only tip.
                                if (never) {
                                    this@PermissionActivity.showConfirm(
                                        ResourceUtils.getString(R.string.get_album_failed_never),
                                        cancleText = ResourceUtils.getString(R.string.go_open),
                                        callBackOk = {},
                                        callBackCancle = {
                                            XXPermissions.startPermissionActivity(
                                                this@PermissionActivity,
                                                permissions
                                            )
                                        },
                                        title = ResourceUtils.getString(R.string.not_album)
                                    )
                                } else {
                                    val content = ResourceUtils.getString(R.string.get_album_failed)
                                    val confirmText = ResourceUtils.getString(R.string.know)
                                    val pop = CommonTipPop(this@PermissionActivity)
                                    pop.setLayoutMode(1)
                                    pop.setContentText(content)
                                    pop.setConfirmTextColor(R.color.main_color)
                                    pop.setConfirmText(confirmText)
                                    pop.setConfirmCallback { pop.dismiss() }
                                    pop.showPopupWindow()
                                }
                            }
                        })
                    binding.swAlbum.isChecked = false
                } else {
                    PrefsStore.put("ALBUM_KEY",true)
                }
            }else{
                PrefsStore.put("ALBUM_KEY",false)
            }
        }
    }
}
