// Stand-in for JCore's data-collection consent switch (push service, not rebuilt): remembers the consent only.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    var auth = false

    @JvmStatic
    fun setAuth(context: Context?, auth: Boolean) { this.auth = auth }
}
