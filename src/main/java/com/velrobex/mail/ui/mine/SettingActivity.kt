/*
 * Builds the settings screen: it shows the user's name, email and avatar initial, the cache size
 * and the app version, and sends each row's click to another screen, a cache clear or a logout.
 * Live data arrives through two LiveData observers set up in initListener: the shared userInfo of
 * the app view model and the screen view model's loadingState. initView fills the fixed values and
 * wires the clicks. Every row uses the same wiring: a click flow bound to the view's lifecycle,
 * with a plain listener as the fallback. Clearing the cache runs a CacheClearTask with this
 * activity as its listener, and that listener resets the size label.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.cache.CacheSizeCalculator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivitySettingBinding
import com.velrobex.mail.ui.contacts.ChooseContactsManageActivity
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.solvalio.CacheClearTask
import app.solvalio.TitleBarHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.velrobex.mail.net.Resource
import app.mail.settings.MineViewModel

/**
 * Settings screen bound to MineViewModel and ActivitySettingBinding; implementing
 * CacheClearTask.Listener lets it pass itself to the cache task as the callback.
 */
class SettingActivity : BaseActivity<MineViewModel, ActivitySettingBinding>(), CacheClearTask.Listener {

    override fun initListener() {
        super.initListener()
        // The observer ignores the emitted bean and rereads userInfo.value in updateUserInfo, so
        // both read the same current value; LiveData delivers the latest value once this activity
        // is started, so the header fills without an explicit call.
        getAppViewModel().userInfo.observe(this) { bean ->
            updateUserInfo()
        }
        // Logout results come back through this observer rather than through the click handler on
        // tvLoginOut.
        mViewModel.loadingState.observe(this) { state ->
            handleLoadingState(state)
        }
    }
    fun onResume2() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.title_setting))
        // Sizes of the external and internal cache directories are measured together,
        // synchronously, while the screen is built; the returned text goes straight into the label
        // with no further formatting here.
        val calculator =
            CacheSizeCalculator(
                externalCacheDir!!,
                cacheDir
            )
        val cacheSize = calculator.calculate()
        mDataBind.tvCacheSize.text =  cacheSize

        // The version name is prefixed with a v, so a version name of 2.4.1 is shown as v2.4.1.
        mDataBind.tvVersion.text = "v${AppUtils.getAppVersionName()}"

        // Clicks are collected through a flow bound to the view's lifecycle;
        // without a lifecycle owner a plain click listener is used instead.
        val rlAccount: View = mDataBind.rlAccount
        val accountClick: (View) -> Unit = {
            startActivity(Intent(this, AccountActivity::class.java))
        }
        // The scope belongs to the view tree's lifecycle owner; lifecycle.coroutineScope is
        // cancelled when that lifecycle is destroyed, which ends the click flow.
        val accountScope = rlAccount.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (accountScope == null) {
            rlAccount.setOnClickListener { accountClick(it) }
        } else {
            try {
                // Each click is pushed into the flow's channel with trySend, which never suspends
                // the click callback; awaitClose keeps the flow open and clears the listener when
                // collection is cancelled, so the view stops pointing at the flow after destroy.
                callbackFlow<Unit> {
                    rlAccount.setOnClickListener { trySend(Unit) }
                    awaitClose { rlAccount.setOnClickListener(null) }
                }.onEach { accountClick(rlAccount) }
                    .launchIn(rlAccount.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Logs the message and prints the stack trace; in this case the row keeps the
                // listener that sends into the flow, because the plain fallback listener is only
                // set when the scope lookup returned null.
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val lyCache: View = mDataBind.lyCache
        // The cache row starts the clear task instead of opening a screen.
        val cacheClick: (View) -> Unit = { onCacheClicked() }
        val cacheScope = lyCache.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (cacheScope == null) {
            lyCache.setOnClickListener { cacheClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    lyCache.setOnClickListener { trySend(Unit) }
                    awaitClose { lyCache.setOnClickListener(null) }
                }.onEach { cacheClick(lyCache) }
                    .launchIn(lyCache.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val lyGeneralSetting: View = mDataBind.lyGeneralSetting
        val generalSettingClick: (View) -> Unit = {
            startActivity(Intent(this, GeneralSettingActivity::class.java))
        }
        val generalSettingScope = lyGeneralSetting.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (generalSettingScope == null) {
            lyGeneralSetting.setOnClickListener { generalSettingClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    lyGeneralSetting.setOnClickListener { trySend(Unit) }
                    awaitClose { lyGeneralSetting.setOnClickListener(null) }
                }.onEach { generalSettingClick(lyGeneralSetting) }
                    .launchIn(lyGeneralSetting.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val lyMessageReminder: View = mDataBind.lyMessageReminder
        val messageReminderClick: (View) -> Unit = {
            startActivity(Intent(this, MessageReminderActivity::class.java))
        }
        val messageReminderScope = lyMessageReminder.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (messageReminderScope == null) {
            lyMessageReminder.setOnClickListener { messageReminderClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    lyMessageReminder.setOnClickListener { trySend(Unit) }
                    awaitClose { lyMessageReminder.setOnClickListener(null) }
                }.onEach { messageReminderClick(lyMessageReminder) }
                    .launchIn(lyMessageReminder.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val lyAboutUs: View = mDataBind.lyAboutUs
        val aboutUsClick: (View) -> Unit = {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        val aboutUsScope = lyAboutUs.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (aboutUsScope == null) {
            lyAboutUs.setOnClickListener { aboutUsClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    lyAboutUs.setOnClickListener { trySend(Unit) }
                    awaitClose { lyAboutUs.setOnClickListener(null) }
                }.onEach { aboutUsClick(lyAboutUs) }
                    .launchIn(lyAboutUs.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val lyHelpFeedback: View = mDataBind.lyHelpFeedback
        // This row opens ChooseContactsManageActivity.
        val helpFeedbackClick: (View) -> Unit = {
            startActivity(Intent(this, ChooseContactsManageActivity::class.java))
        }
        val helpFeedbackScope = lyHelpFeedback.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (helpFeedbackScope == null) {
            lyHelpFeedback.setOnClickListener { helpFeedbackClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    lyHelpFeedback.setOnClickListener { trySend(Unit) }
                    awaitClose { lyHelpFeedback.setOnClickListener(null) }
                }.onEach { helpFeedbackClick(lyHelpFeedback) }
                    .launchIn(lyHelpFeedback.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val lyDegreeSatisfaction: View = mDataBind.lyDegreeSatisfaction
        // This row opens FeedbackActivity.
        val degreeSatisfactionClick: (View) -> Unit = {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        val degreeSatisfactionScope = lyDegreeSatisfaction.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (degreeSatisfactionScope == null) {
            lyDegreeSatisfaction.setOnClickListener { degreeSatisfactionClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    lyDegreeSatisfaction.setOnClickListener { trySend(Unit) }
                    awaitClose { lyDegreeSatisfaction.setOnClickListener(null) }
                }.onEach { degreeSatisfactionClick(lyDegreeSatisfaction) }
                    .launchIn(lyDegreeSatisfaction.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val tvLoginOut: View = mDataBind.tvLoginOut
        // Only asks the view model to log out; what happens next is decided by the loadingState
        // observer registered in initListener.
        val loginOutClick: (View) -> Unit = {
            mViewModel.logout()
        }
        val loginOutScope = tvLoginOut.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (loginOutScope == null) {
            tvLoginOut.setOnClickListener { loginOutClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    tvLoginOut.setOnClickListener { trySend(Unit) }
                    awaitClose { tvLoginOut.setOnClickListener(null) }
                }.onEach { loginOutClick(tvLoginOut) }
                    .launchIn(tvLoginOut.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val lyLanguagesSet: View = mDataBind.lyLanguagesSet
        // Same wiring as the rows above; this row opens LanguagesSetActivity.
        val languagesSetClick: (View) -> Unit = {
            startActivity(Intent(this, LanguagesSetActivity::class.java))
        }
        val languagesSetScope = lyLanguagesSet.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (languagesSetScope == null) {
            lyLanguagesSet.setOnClickListener { languagesSetClick(it) }
        } else {
            try {
                callbackFlow<Unit> {
                    lyLanguagesSet.setOnClickListener { trySend(Unit) }
                    awaitClose { lyLanguagesSet.setOnClickListener(null) }
                }.onEach { languagesSetClick(lyLanguagesSet) }
                    .launchIn(lyLanguagesSet.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }

    private fun updateUserInfo() {
        // A missing userInfo or missing field falls back to empty text, so a null value clears the
        // label instead of leaving the old text.
        mDataBind.tvNickName.text = getAppViewModel().userInfo.value?.name ?: ""
        mDataBind.tvEmail.text = getAppViewModel().userInfo.value?.username ?: ""
        // The avatar shows the first character of the name, so Mia gives M; null, empty or blank
        // names give empty text, and the isNullOrBlank check means substring(0,1) only runs on a
        // name at least one character long.
        mDataBind.imgAvatar.text  = if (getAppViewModel().userInfo.value?.name.isNullOrBlank()) "" else getAppViewModel().userInfo.value?.name?.substring(0,1) ?: ""
    }

    /**
     * Passes the state to handleState with two lambdas: the first builds a
     * SettingActivityLogoutHandler for this activity and invokes it with Unit, the second is
     * empty.
     */
    private fun handleLoadingState(state: Resource<*>) {
        // On success the session is cleared and the login screen opens; a failure does nothing.
        handleState(state, { SettingActivityLogoutHandler(this)(Unit) }, { })
    }

    //清空缓存回调
    override fun resetCacheSize() {
        // The label is set to a fixed zero text instead of measuring the directories again.
        mDataBind.tvCacheSize.text = "0.00kb"
    }

    //清空缓存按钮点击
    fun onCacheClicked() {
        // The task gets the same two directories that initView measured, and this activity is set
        // as its callback, so resetCacheSize can update the label; execute then starts the task.
        CacheClearTask(this, externalCacheDir!!, cacheDir).apply { setCallback(this@SettingActivity) }.execute()
    }
}
