/*
 * Handles JPush SDK callbacks: alias and command results are only logged, an arrived notification
 * sets a shared flag, and a tapped notification has its JSON extras parsed to route mail messages
 * to the login screen or the mail detail screen. The tap path reads login info from
 * AppGlobals.appViewModel and clears the shared mail selection before opening the detail screen.
 * showNotification does not depend on the callbacks and posts a local notification on its own
 * channel.
 */
package com.velrobex.mail.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrobex.mail.R
import com.velrobex.mail.common.bean.JPushBean
import com.velrobex.mail.common.bean.MailDetailBean
import com.velrobex.mail.ui.login.LoginActivity
import com.velrobex.mail.ui.login.bean.LoginBean
import com.velrobex.mail.ui.mail.MailDetailActivity
import app.base.AppGlobals
import app.image.ResourceUtils
import app.notify.Notify
import toast.ToastUtils

class JPushReceiver : JPushMessageReceiver() {
    /**
     * 设置别名结果
     */
    override fun onAliasOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onAliasOperatorResult(p0, p1)
        LogUtils.i("JPush 设置别名成功：${p1?.alias}")
    }

    /**
     * 命令执行结果
     */
    override fun onCommandResult(p0: Context?, cmd: CmdMessage?) {
        super.onCommandResult(p0, cmd)
        // Only command 10000 that carries extras is logged as a token report; every other command,
        // including 10000 without extras, goes to the warning log.
        if (cmd?.cmd == 10000 && cmd.extra != null) {
            val token = cmd.extra?.getString("token")
            val platform = cmd.extra?.getInt("platform")
            // Turns the platform code into a label for the log, e.g. 4 gives OPPO; a missing key
            // reads as 0 from the Bundle and, like any unlisted code, gives unknown.
            val pl = when (platform) {
                1 -> "小米"
                2 -> "华为"
                3 -> "魅族"
                4 -> "OPPO"
                5 -> "VIVO"
                6 -> "ASUS"
                8 -> "FCM"
                else -> "unknown"
            }
            LogUtils.i("JPush 获取到${pl}的token$token")
        } else {
            LogUtils.w("JPush 状态:[onCommandResult]$cmd")
        }
    }

    /**
     * 接收消息回调
     */
    override fun onMessage(p0: Context?, p1: CustomMessage?) {
        super.onMessage(p0, p1)
    }

    /**
     * 到达
     */
    override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageArrived(p0, p1)
        // Sets notifyFlag for every arrived notification, whatever its content; nothing in this
        // class resets it.
        AppGlobals.appSharedViewModel.notifyFlag.value = true
    }

    /**
     * 删除
     */
    override fun onNotifyMessageDismiss(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageDismiss(p0, p1)
    }

    /**
     * 点击
     */
    override fun onNotifyMessageOpened(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageOpened(p0, p1)
        val extra = p1?.notificationExtras
        extra?.let {
            val gson = Gson()
            val type = object : TypeToken<JPushBean>() {}.type
            // The extras string is parsed as JSON into a JPushBean; only type 1 leads to
            // navigation, and every other type goes straight to the log line.
            val jPushBean: JPushBean = gson.fromJson(extra, type)
            if (jPushBean.type == 1) { // 邮件消息
                val loginBean: LoginBean? = AppGlobals.appViewModel.loginInfo.value
                // A null login and a null token both become an empty string, so either one opens
                // LoginActivity; the return also skips the final log line.
                val token = loginBean?.token ?: ""
                if (TextUtils.isEmpty(token)) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                    return
                }
                // Only an explicit false stops here with a toast; a null is_sys_mail lets the
                // detail screen open.
                if (AppGlobals.appViewModel.loginInfo.value?.is_sys_mail == false) {
                    ToastUtils.show(ResourceUtils.getString(R.string.switch_main_email))
                    return
                }
                // data is turned back into text with toString and parsed again as MailDetailBean,
                // so that text must hold the mail fields as JSON.
                val mailDetailBean =
                    gson.fromJson<MailDetailBean>(jPushBean.data.toString(), object :
                        TypeToken<MailDetailBean>() {}.type)
                val bundle = Bundle()
                bundle.putString("defaultIntent1", mailDetailBean.mailBox)
                bundle.putInt("defaultIntent2", mailDetailBean.mailID)
                // The shared selection is replaced with an empty list before the detail screen
                // starts.
                AppGlobals.appSharedViewModel.selectedMails.value = arrayListOf()
                ActivityUtils.startActivity(bundle, MailDetailActivity::class.java)
            }
        }
        LogUtils.i("JPush点击：extra:${p1?.notificationExtras}  content:${p1?.notificationContent}")
    }

    /**
     * 不显示
     */
    override fun onNotifyMessageUnShow(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageUnShow(p0, p1)
    }

    fun showNotification(
        context: Context,
        content: String = ""
    ) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel under an id that already exists keeps a single channel, so
            // repeated calls do not add more; channels exist only from Android 8.0.
            val kChannelId = "IFUN_Mail_1"
            val channelName: CharSequence = ResourceUtils.getString(R.string.push_notify)
            val kChannelDescription = "Channel description"
            val kChannelImportance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(kChannelId, channelName, kChannelImportance)
            channel.description = kChannelDescription
            mNotificationManager.createNotificationChannel(channel)
        }
        // The id must match kChannelId above so the notification uses the channel just created.
        val builder = Notify.Builder(context, "IFUN_Mail_1")
            .setIcon(R.mipmap.icon_email_logo)
            .setTitle(ResourceUtils.getString(R.string.app_name))
            .setContent(content)
            .setWhen(System.currentTimeMillis())
        // The notification is posted with the fixed id 100, so each call replaces the one already
        // shown instead of adding another.
        val notification = builder.build()
        //使用Notification
        mNotificationManager.notify(100, notification)
    }
}
