// Stand-in for JPush's client SDK (push service, not rebuilt): no push server here, so init and debug mode do
// nothing and there is no registration id.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    @JvmStatic
    fun getRegistrationID(context: Context): String = ""

    @JvmStatic
    fun setDebugMode(debug: Boolean) {}

    @JvmStatic
    fun init(context: Context?) {}
}
