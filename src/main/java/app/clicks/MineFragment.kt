/*
 * Builds the "mine" page: it styles the status bar, shows the cache size and app version, and
 * binds each row to open a settings activity. Clearing the cache runs a CacheClearTask with this
 * fragment as its listener, so the task reports back through resetCacheSize. Logging out goes
 * through a confirmation dialog first. onRefreshData watches the shared user info and the view
 * model's loading state to fill in the header. Every click is wired through the private onClick
 * extension, which collects taps as a Flow tied to the view's lifecycle when one can be found.
 */
package app.clicks

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentMainMineBinding
import com.velrobex.mail.ui.contacts.ChooseContactsManageActivity
import com.velrobex.mail.ui.mine.AboutUsActivity
import com.velrobex.mail.ui.mine.AccountActivity
import com.velrobex.mail.ui.mine.EmailSettingActivity
import com.velrobex.mail.ui.mine.FeedbackActivity
import com.velrobex.mail.ui.mine.GeneralSettingActivity
import com.velrobex.mail.ui.mine.LanguagesSetActivity
import com.velrobex.mail.ui.mine.MessageReminderActivity
import app.base.AppGlobals
import app.base.BaseFragment
import app.cache.CacheSizeCalculator
import app.solvalio.CacheClearTask
import app.constants.showConfirm
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.MineViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 描述      : 我的
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMainMineBinding>(),
    CacheClearTask.Listener {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .titleBar(mDataBind.clHead)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The size is computed once, when the view is set up, from both the external and the
        // internal cache directory; because of the !! operators, a null activity or directory
        // raises NullPointerException here.
        mDataBind.tvCacheSize.text = CacheSizeCalculator(activity?.externalCacheDir!!, activity?.cacheDir!!).calculate()
        mDataBind.tvVersion.text = "v${AppUtils.getAppVersionName()}"

        mDataBind.rlAccount.onClick { context?.let { it.startActivity(Intent(it, AccountActivity::class.java)) } }
        mDataBind.lyCache.onClick { onClearCache() }
        mDataBind.lyGeneralSetting.onClick { context?.let { it.startActivity(Intent(it, GeneralSettingActivity::class.java)) } }
        mDataBind.lyMessageReminder.onClick { context?.let { it.startActivity(Intent(it, MessageReminderActivity::class.java)) } }
        mDataBind.lyEmailSetting.onClick { context?.let { it.startActivity(Intent(it, EmailSettingActivity::class.java)) } }
        mDataBind.lyAboutUs.onClick { context?.let { it.startActivity(Intent(it, AboutUsActivity::class.java)) } }
        mDataBind.lyHelpFeedback.onClick { context?.let { it.startActivity(Intent(it, ChooseContactsManageActivity::class.java)) } }
        mDataBind.lyDegreeSatisfaction.onClick { context?.let { it.startActivity(Intent(it, FeedbackActivity::class.java)) } }
        // Of the two callbacks passed to the dialog, only the second does anything: it calls
        // viewModel.logout().
        mDataBind.tvLoginOut.onClick {
            showConfirm(
                ResourceUtils.getString(R.string.login_out_content),
                R.color.fuc_error,
                ResourceUtils.getString(R.string.login_out),
                { },
                { viewModel.logout() }
            )
        }
        mDataBind.lyLanguagesSet.onClick { context?.let { it.startActivity(Intent(it, LanguagesSetActivity::class.java)) } }
    }

    /**
     * The task gets the application context and its cache directories. The callback is registered
     * before execute so that the task can reach resetCacheSize.
     */
    private fun onClearCache() {
        if(activity==null) return
    var  clearCacheTask=  CacheClearTask(
        activity!!.applicationContext,
        activity!!.applicationContext.externalCacheDir!!,
        activity!!.applicationContext.cacheDir)
        clearCacheTask.setCallback(this)
        clearCacheTask.execute()
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // The display name is the user's name if that is non-empty, and the username otherwise.
        // For example, with name "" and username "ann@x", the header shows "ann@x" and the avatar
        // shows "a".
        appViewModel.userInfo.observe(this) {
            val name =
                if (!TextUtils.isEmpty((AppGlobals.appViewModel.userInfo.value)?.name)) (AppGlobals.appViewModel.userInfo.value)?.name ?: "" else (AppGlobals.appViewModel.userInfo.value)?.username ?: ""
            mDataBind.tvNickName.text = name
            mDataBind.tvEmail.text = appViewModel.userInfo.value?.username ?: ""
            // The isNotBlank check keeps substring from failing on an empty name; an
            // all-whitespace name gives an empty avatar.
            mDataBind.imgAvatar.text = if (name.isNotBlank()) name.substring(0, 1) else ""

        }

        // Only success is acted on here; the loading callback is left empty.
        viewModel.loadingState.observe(this) { state ->
            handleState(state, onSuccess = ActivityDispatchLambda(this),
                onLoading = {

                })

        }
    }

    /**
     * A fixed zero string is shown after clearing, rather than calling CacheSizeCalculator again.
     */
    override fun resetCacheSize() {
        mDataBind.tvCacheSize.text = "0.00kb"
    }

    override fun lazyLoadData() {
    }

    /**
     * 点击事件：能取到 lifecycle 时通过 Flow 收集点击，否则直接设置点击监听
     */
    private fun View.onClick(action: (View) -> Unit) {
        // With no lifecycle owner, for example when the view is not yet attached, a plain listener
        // is used instead.
        val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            setOnClickListener { action(it) }
        } else {
            try {
                // Each tap sends Unit. awaitClose removes the listener when the lifecycle scope
                // cancels the collection.
                callbackFlow {
                    setOnClickListener { trySend(Unit) }
                    awaitClose { setOnClickListener(null) }
                }.onEach { action(this@onClick) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // A failure is logged rather than thrown, so the view is then left without a click
                // listener.
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }
}
