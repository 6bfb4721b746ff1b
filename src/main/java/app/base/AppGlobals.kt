package app.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.LoginViewModel
import app.viewmodel.MailViewModel
import com.blankj.utilcode.util.Utils

/**
 * The application and its application-wide view-models (the signed-in user; shared screen events).
 * The view-models live in the current application's ViewModelStore when it has one.
 */
object AppGlobals {
    private var app: Application? = null
    private val ownStore = ViewModelStore()
    private val provider
        get() = ViewModelProvider((appInstance as? ViewModelStoreOwner)?.viewModelStore ?: ownStore, ViewModelProvider.NewInstanceFactory())

    @get:JvmName("appInstance")
    val appInstance: Application get() = app ?: Utils.getApp()
    @get:JvmName("appViewModel")
    val appViewModel: LoginViewModel get() = provider[LoginViewModel::class.java]
    @get:JvmName("appSharedViewModel")
    val appSharedViewModel: MailViewModel get() = provider[MailViewModel::class.java]

    fun setAppInstance(application: Application) {
        app = application
    }

    fun getAppInstance() = appInstance
    fun getAppViewModel() = appViewModel
    fun getAppSharedViewModel() = appSharedViewModel
}
