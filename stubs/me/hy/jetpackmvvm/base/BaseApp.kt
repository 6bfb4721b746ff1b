// Stand-in for the JetpackMvvm fork's (me.hy.jetpackmvvm, not served) BaseApp: an Application that owns a
// ViewModelStore, so application-wide view-models outlive the screens.
package me.hy.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
    private val provider by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this)) }

    fun getAppViewModelProvider(): ViewModelProvider = provider
}
