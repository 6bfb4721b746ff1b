// Stand-in for Bugly's CrashReport (crash report, not rebuilt): nothing is reported; init only keeps the context.
package com.tencent.bugly.crashreport

import android.content.Context
import com.tencent.bugly.Bugly

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context?, appId: String, debug: Boolean) {
        Bugly.applicationContext = context?.applicationContext ?: Bugly.applicationContext
    }
}
