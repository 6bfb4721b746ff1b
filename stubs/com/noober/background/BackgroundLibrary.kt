// Stand-in for com.noober.background (BackgroundLibrary, not served): the layouts here set no bl_*
// attributes, so there is no inflater factory to install.
package com.noober.background

import android.content.Context

object BackgroundLibrary {
    @JvmStatic
    fun inject(context: Context) {}
}
