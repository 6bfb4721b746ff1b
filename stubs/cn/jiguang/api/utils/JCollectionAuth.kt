// Stand-in for JPush's JCore consent switch (push service, not rebuilt): nothing is collected here.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    @JvmStatic
    fun setAuth(context: Context?, auth: Boolean) {}
}
