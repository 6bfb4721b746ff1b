// Stand-in for the messages JPush's client SDK (push service, not rebuilt) hands its receiver: the
// fields the app reads.
package cn.jpush.android.api

import android.os.Bundle

class CmdMessage(@JvmField var cmd: Int = 0, @JvmField var extra: Bundle? = null)

class CustomMessage(@JvmField var message: String? = null)

class JPushMessage(var alias: String? = null)

class NotificationMessage(@JvmField var notificationContent: String? = null, @JvmField var notificationExtras: String? = null)
