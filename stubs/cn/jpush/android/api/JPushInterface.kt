// Stand-in for JPush's client SDK (push service, not rebuilt): no push server here, so no registration id.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    @JvmStatic
    fun getRegistrationID(context: Context): String = ""
}
