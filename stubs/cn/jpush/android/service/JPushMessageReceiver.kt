// Stand-in for JPush's client SDK receiver and service (push service, not rebuilt): with no push server
// nothing arrives; the callbacks are the ones the app overrides.
package cn.jpush.android.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
    open fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {}
    open fun onCommandResult(context: Context?, message: CmdMessage?) {}
    open fun onMessage(context: Context?, message: CustomMessage?) {}
    open fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {}
    open fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {}
    open fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {}
    open fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {}
}

open class JCommonService : Service() {
    override fun onBind(intent: Intent?) = null
}
