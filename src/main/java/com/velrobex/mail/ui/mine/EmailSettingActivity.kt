/*
 * Runs the email settings screen. onResume fills the default sender, the folder-management row and
 * the conversation switch from appViewModel's login and user info. Taps open other settings
 * screens. Toggling the switch calls viewModel.updateDialogue. A successful result triggers
 * fetchUserInfo, and the fetched info is stored through UserSessionUtils before the switch is
 * re-synced from appViewModel.userInfo. Some rows use the click helper, which routes taps through
 * a callbackFlow collected in the view's lifecycle scope and falls back to a plain listener when
 * no scope is found.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.ProfileViewModel2
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityEmailSettingBinding
import com.velrobex.mail.ui.folder.FolderManageActivity
import com.velrobex.mail.ui.login.bean.UserInfoBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils
import com.velrobex.mail.net.Resource

class EmailSettingActivity : BaseActivity<ProfileViewModel2,ActivityEmailSettingBinding>() {

    override fun onResume() {
        super.onResume()
        mDataBind.tvNormalEmail.text =
            appViewModel.loginInfo.value?.default_sender ?: ""
        // The folder-management row shows only for system mail accounts, and missing login info
        // counts as not system mail.
        mDataBind.lyManage.isVisible = appViewModel.loginInfo.value?.is_sys_mail ?: false
        // The switch is checked only when dialogue is exactly 1, so missing user info or any other
        // value leaves it off.
        mDataBind.swModel.isChecked =
            appViewModel.userInfo.value?.content?.dialogue == 1
    }

    override fun initListener() {
        super.initListener()
        // The two observers form a chain: a finished dialogue update leads to a user-info fetch,
        // whose result updates the switch.
        viewModel.dialogueResult.observe(this) { handleLoginState(it) }
        viewModel.userInfoResult.observe(this) { handleUserInfoState(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleOnly(this, ResourceUtils.getString(R.string.setting_email))

        bindClickListeners()
    }

    fun bindClickListeners() {
        mDataBind.swModel.setOnCheckedChangeListener { buttonView, isChecked ->
            onModelSwitchChanged(buttonView, isChecked)
        }
        mDataBind.lyReply.setOnClickListener { view -> onReplyForwardingClick(view) }
        mDataBind.lySiginSet.setOnClickListener { view -> onSignatureClick(view) }
        mDataBind.lyManage.setOnClickListener { view -> onFolderManageClick(view) }
        mDataBind.lyEmailManager.click {
            startActivity(Intent(this@EmailSettingActivity, EmailManagerActivity::class.java))
        }
        mDataBind.lyTagManage.click {
            startActivity(Intent(this@EmailSettingActivity, TagManagerActivity::class.java))
        }
        mDataBind.lyNormalSendman.click {
            // For accounts that are not system mail, or when login info is missing, this tap does
            // nothing.
            if (appViewModel.loginInfo.value?.is_sys_mail == true) {
                startActivity(Intent(this@EmailSettingActivity, SenderMailManManagerActivity::class.java))
            }
        }
    }

    private fun onModelSwitchChanged(button: CompoundButton?, isChecked: Boolean) {
        viewModel.updateDialogue(isChecked)
    }

    private fun onReplyForwardingClick(view: View?) {
        startActivity(
            ReplyForwardingSettingActivity.createIntent(
                this@EmailSettingActivity
            )
        )
    }

    private fun onSignatureClick(view: View?) {
        startActivity(
            AutographSettingActivity.newIntent(
                this@EmailSettingActivity,
                false
            )
        )
    }

    private fun onFolderManageClick(view: View?) {
        startActivity(Intent(this@EmailSettingActivity, FolderManageActivity::class.java))
    }

    private fun handleLoginState(state: Resource<Any>) {
        // On success the result body is ignored and user info is fetched again, so the switch ends
        // up matching the fetched dialogue value.
        handleState(state, {
            viewModel.fetchUserInfo()
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    private fun handleUserInfoState(state: Resource<UserInfoBean>) {
        handleState(state, {
            // The switch is re-read from appViewModel.userInfo after the fetched info is stored,
            // not taken directly from the fetched bean.
            UserSessionUtils.setUserInfo(it)
            mDataBind.swModel.isChecked =
                appViewModel.userInfo.value?.content?.dialogue == 1
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    /** Emits the view's clicks until the flow is closed, then removes the listener. */
    private fun View.solvaLio() = callbackFlow<View> {
        setOnClickListener { view ->
            if (!isClosedForSend) {
                try {
                    trySend(view)
                } catch (e: CancellationException) {
                }
            }
        }
        // awaitClose suspends until the collector is cancelled, then detaches the listener so the
        // view no longer holds the flow.
        awaitClose { setOnClickListener(null) }
    }

    /** Binds clicks to the view's lifecycle scope, or to a plain listener when it has none. */
    private fun View.click(onClick: (View) -> Unit) {
        // A view with no lifecycle owner in its tree, such as one not yet attached, gets an
        // ordinary listener with no cleanup.
        if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            setOnClickListener { onClick(it) }
        } else {
            try {
                // The collection ends when the owner's lifecycle scope is cancelled, which
                // triggers the listener removal in solvaLio.
                solvaLio()
                    .onEach { onClick(this@click) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Any exception from building or launching the flow, including a null scope found
                // by the second lookup, is logged here, and the view is then left without a click
                // listener.
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }
}
