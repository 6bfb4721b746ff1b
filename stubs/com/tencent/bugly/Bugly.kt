// Stand-in for Tencent Bugly (crash report, not rebuilt): the application context it keeps.
package com.tencent.bugly

import android.content.Context
import com.blankj.utilcode.util.Utils

object Bugly {
    @JvmStatic
    val applicationContext: Context get() = Utils.getApp()
}
