/*
 * Application subclass that sets up global libraries at process start and shows a popup after a
 * mail has been sent successfully. onCreate initialises utilcode, registers this instance in
 * AppGlobals, runs initLibraries and then starts NetworkConfig. initLibraries configures screen
 * sizing, MMKV, list and refresh-layout defaults and logging, and last of all the push and crash
 * SDKs. The send-success event only sets sendSuccessPending. The activity lifecycle callback then
 * consumes that flag when the next activity resumes.
 */
package com.velrobex.mail.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import me.hy.jetpackmvvm.base.BaseApp
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.pop.MailSendSuccessPop
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.drake.statelayout.StateConfig
import app.solvalio.PrefsStore
import app.dns.NetworkConfig
import app.solvalio.isAppDebuggable
import app.base.AppGlobals
import com.drake.brv.utils.BRV
import me.jessyan.autosize.AutoSizeConfig
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.image.ResourceUtils
import toast.ToastUtils
import app.viewmodel.LoginViewModel
import app.viewmodel.MailViewModel

class App : BaseApp() {

    /**
     * Written by the sendSuccessEvent observer and reset by onActivityResumed. A later false event
     * cancels a popup that has not been shown yet.
     */
    var sendSuccessPending = false

    // Application 级 ViewModel（全局共享状态）
    companion object {
        /**
         * On first access, this casts AppGlobals.getAppInstance() to BaseApp, which fails if the
         * app is not a BaseApp. The ViewModel is then cached for the life of the process.
         */
        private val appViewModelLazy = lazy {
            (AppGlobals.getAppInstance() as BaseApp).getAppViewModelProvider().get(LoginViewModel::class.java)
        }
        private val appStateViewModelLazy = lazy {
            (AppGlobals.getAppInstance() as BaseApp).getAppViewModelProvider().get(MailViewModel::class.java)
        }

        // 获取 Application 级 ViewModel
        fun getAppViewModel(): LoginViewModel = appViewModelLazy.value
        fun getAppStateViewModel(): MailViewModel = appStateViewModelLazy.value

        /**
         * 创建全局默认的 Header（下拉刷新样式）
         */
        private fun createMaterialHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return MaterialHeader(context)
                .setColorSchemeResources(R.color.main_color)
        }

        /**
         * 创建全局默认的 Footer
         */
        private fun createClassicsFooter(context: Context,layout: RefreshLayout): RefreshFooter {
            // The footer creator also configures the layout it is attached to. Load-more works
            // even when the content is shorter than the screen, and the footer follows the content
            // once there is no more data. The footer is 50 high and drag rate is 0.6.
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setFooterHeight(50f)
            layout.setDragRate(0.6f)

            // Built with the application instance from AppGlobals, not with the context passed to
            // the creator.
            return ClassicsFooter(AppGlobals.getAppInstance())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // utilcode starts from its own manifest provider, which this build does not merge in
        Utils.init(this)
        // Set before initLibraries and before any use of the companion getters, which read this
        // instance back through AppGlobals.
        AppGlobals.setAppInstance(this)
        initLibraries()
        NetworkConfig.getInstance2().initialize()
        // 全局监听发送成功事件（不受 Activity 生命周期影响）
        AppGlobals.getAppSharedViewModel().sendSuccessEvent.observeForever { success ->
            sendSuccessPending = success
        }
        // 监听 Activity 生命周期来显示对话框
        registerActivityLifecycleCallbacks(object :
            android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(p0: Activity, p1: Bundle?) { }
            override fun onActivityStarted(p0: Activity) { }
            // Example: a send succeeds while the app is in the background, so the flag becomes
            // true. The next activity to resume clears the flag and shows the popup once. If that
            // activity is not a ComponentActivity, the flag is still cleared and no popup appears.
            override fun onActivityResumed(activity: Activity) {
                // 当 Activity 变为可见时，检查是否需要显示发送成功对话框
                if (sendSuccessPending) {
                    sendSuccessPending = false
                    // 显示发送成功对话框
                    if (activity is androidx.activity.ComponentActivity) {
                        MailSendSuccessPop(activity).showPopupWindow()
                    }
                }
            }
            override fun onActivityPaused(p0: Activity) { }
            override fun onActivityStopped(p0: Activity) { }
            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) { }
            override fun onActivityDestroyed(p0: Activity) { }
        })
    }

    // 退出程序 - 调试模式下不检测模拟器
    fun exitIfSimulator() {
        // 如果是调试模式，不检测模拟器
        if (isAppDebuggable()) {
            return
        }
        if (DeviceUtils.isEmulator()) {
            ToastUtils.show(ResourceUtils.getString(R.string.tip_no_simulate))
            com.blankj.utilcode.util.AppUtils.exitApp()
        }
    }

    // 配置 SmartRefreshLayout 默认的 Header 和 Footer
    fun setupRefreshLayout() {
        // Sets static defaults in SmartRefreshLayout, so only refresh layouts created after this
        // call use these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            // 这里返回你自定义的 Header
            createMaterialHeader(context, layout)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            // 这里返回你自定义的 Footer
            createClassicsFooter(context,layout)
        }
    }

    // 初始化第三方 SDK
    fun initSdksIfFirstLaunch() {
        // A missing key gives null, which falls back to false. In that case none of the push or
        // crash SDKs start.
        val isFrist = PrefsStore.getBoolean("isFirst") ?: false
        if (isFrist) {
            // Data-collection consent is granted before JPushInterface.init is called.
            JCollectionAuth.setAuth(this, true);//允许数据收集
            //设置 jpush 调试模式
            JPushInterface.setDebugMode(isAppDebuggable())
            //初始化 jpush SDK
            JPushInterface.init(this)

            // The last argument turns off Bugly's debug mode.
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        }
    }

    fun initLibraries() {
        val autoSizeConfig: AutoSizeConfig = AutoSizeConfig.getInstance()
        // AutoSize ignores the system font scale and uses the current screen height from
        // ScreenUtils.
        autoSizeConfig.setExcludeFontScale(true)
        autoSizeConfig.setScreenHeight(ScreenUtils.getScreenHeight())

        MMKV.initialize(this)
        BRV.modelId = 1
        setupRefreshLayout()
        // 配置默认空视图布局
        StateConfig.emptyLayout = R.layout.empty_list_layout_common
        // LogUtils 全局配置
        LogUtils.getConfig()
            .setLogSwitch(isAppDebuggable())
            .setConsoleSwitch(true)
            .setLogHeadSwitch(true)
            .setBorderSwitch(true)
            .setGlobalTag("LOG")
            .setSingleTagSwitch(true)
        // Runs last, after MMKV and logging have been configured earlier in this method.
        initSdksIfFirstLaunch()
    }
}
