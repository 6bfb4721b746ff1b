/*
 * Base for data-binding activities. Before the parent onCreate runs, it locks the screen to
 * portrait and injects BackgroundLibrary. It exposes the app-wide LoginViewModel and MailViewModel
 * from the BaseApp ViewModelProvider, which requires the Application to extend BaseApp. Touch
 * dispatch hides the soft keyboard when a press lands outside the focused EditText. The loading
 * hooks go to the shared dialogs in app.constants, and ImmersionBar presets cover the status-bar
 * styles.
 */
package com.velrobex.mail.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import me.hy.jetpackmvvm.base.BaseApp
import com.gyf.immersionbar.ImmersionBar
import com.velrobex.mail.R
import com.noober.background.BackgroundLibrary
import java.util.Objects
import app.constants.dismissLoading as dismissLoadingDialog
import app.constants.dismissSendMailLoading as dismissSendMailLoadingDialog
import app.constants.showLoading as showLoadingDialog
import app.constants.showSendMailLoading as showSendMailLoadingDialog
import app.base.AppGlobals
import me.hy.jetpackmvvm.base.activity.BaseVmDbActivity
import androidx.annotation.ColorRes
import viewmodelbase.BaseViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.MailViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    // 从 Application 的 ViewModelProvider 中获取全局 ViewModel
    private val appViewModelLazy = lazy {
        // If the Application is not a BaseApp, requireNonNull throws with the given message. So
        // the !! below is reached only with a non-null value.
        val application = this.application
        val appOfApp = (if (application is BaseApp) application else null)
        Objects.requireNonNull(
            appOfApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        appOfApp!!.getAppViewModelProvider().get(LoginViewModel::class.java)
    }

    // 从 Application 的 ViewModelProvider 中获取全局 ViewModel
    private val appStateViewModelLazy = lazy {
        val application = this.application
        val appOfApp = (if (application is BaseApp) application else null)
        Objects.requireNonNull(
            appOfApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        appOfApp!!.getAppViewModelProvider().get(MailViewModel::class.java)
    }

    // 获取 Application 级 ViewModel 实例
    fun getAppViewModel(): LoginViewModel = appViewModelLazy.value

    // 获取 Application 级 ViewModel 实例
    fun getAppStateViewModel(): MailViewModel = appStateViewModelLazy.value
    /**
     * The JvmName stops this property's getter from clashing with the getAppViewModel() function
     * on the JVM.
     */
    @get:JvmName("appViewModel") val appViewModel get() = getAppViewModel()
    @get:JvmName("appStateViewModel") val appStateViewModel get() = getAppStateViewModel()
    /**
     * Reads LoginViewModel through AppGlobals, not through this activity's lazy provider.
     */
    fun getUserViewModel(): LoginViewModel = AppGlobals.getAppViewModel()

    // 默认状态栏：白底深色字
    open fun initStatusBar() = setStatusBarColor()

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun initListener() {
    }

    /**
     * On ACTION_DOWN, the keyboard may be hidden before normal dispatch. Every other action
     * repeats Activity's default steps without onUserInteraction, which the default calls only for
     * ACTION_DOWN anyway.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (shouldHideKeyboard(view, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // view cannot be null here, because shouldHideKeyboard returns true only for a
                // non-null EditText.
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }

        return if (window.superDispatchTouchEvent(ev)) true else onTouchEvent(ev)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Called before super.onCreate so the library's hook is in place before any layout is
        // inflated there.
        BackgroundLibrary.inject(this) // 注册框架
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any loading dialog so it does not outlive the activity.
        dismissLoading()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    //************************************loading************************************
    override fun dismissLoading() {
        // The app.constants helpers are imported under aliases. Without them, these calls would
        // resolve to the overriding methods and recurse.
        dismissLoadingDialog()
    }

    override fun dismissSendMailLoading() {
        dismissSendMailLoadingDialog()
    }

    override fun showLoading(message: String) {
        showLoadingDialog()
    }

    override fun showSendMailLoading(message: String) {
        showSendMailLoadingDialog()
    }

    // 设置全屏沉浸式
    fun setFullScreenImmersion() {
        // Transparent status bar with dark icons, and the content is laid out full screen behind
        // the bars.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .fullScreen(true)
            .init()
    }

    // 设置透明状态栏
    fun setTransparentStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
    }

    // 设置状态栏颜色
    fun setStatusBarColor(@ColorRes color: Int = R.color.white) {
        // fitsSystemWindows makes the content start below the status bar. The default colour is
        // white with dark icons.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(color)
            .statusBarDarkFont(true)
            .init()
    }

    // 触摸点落在当前输入框之外时返回 true，用于收起软键盘
    fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if ((v != null) && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            val editText = v
            editText.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + editText.height
            val right = left + editText.width
            // Bounds are exclusive and both coordinates are in window space. Example: an EditText
            // at (100,200), 300 wide and 80 high, accepts x in 101..399 and y in 201..279. A touch
            // at (50,250), or exactly at x=100, gives true.
            return !((event.x > left) && (event.x < right) && (event.y > top) && (event.y < bottom))
        }
        return false
    }

    // 设置布局区域从状态栏下开始，可选深色字体
    fun setDarkFontForView(view: View, darkFont: Boolean) {
        if (darkFont) {
            // titleBar(view) offsets the given view below the status bar. With darkFont, 0.2 is
            // the status bar alpha ImmersionBar uses where dark icons are not supported.
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(view)
                .statusBarColor(R.color.white)
                .init()
        } else {
            ImmersionBar.with(this)
                .titleBar(view)
                .statusBarColor(R.color.white)
                .init()
        }
    }
}
