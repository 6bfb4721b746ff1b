// Stand-in for Bugly (crash report, not rebuilt): holds the context given to CrashReport.initCrashReport.
package com.tencent.bugly

import android.content.Context

object Bugly {
    @JvmField
    var applicationContext: Context? = null
}
