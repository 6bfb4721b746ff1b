// Stand-in for Tencent Bugly's CrashReport (crash report, not rebuilt): there is no report server here.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context?, appId: String, debug: Boolean) {}
}
