/*
 * Runs the profile screen: it shows the user's sender name with a first-letter avatar, shows a
 * change-password row only for system mail accounts, and offers an unregister tip. Editing the
 * name opens an edit pop that stores the text in senderName and asks the view model to update it.
 * On success, the result handler writes that name into the saved session user, republishes it
 * through the shared app view model and closes the screen. Row clicks go through a helper that
 * prefers a lifecycle-bound click flow over a plain listener.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as observeState
import app.mail.settings.ProfileViewModel
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.common.CommonEditPop
import com.velrobex.mail.common.CommonTipPop
import com.velrobex.mail.databinding.ActivityMineBinding
import com.velrobex.mail.ui.login.bean.UserInfoBean
import toast.ToastUtils
import com.velrobex.mail.net.Resource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountActivity : BaseActivity<ProfileViewModel, ActivityMineBinding>() {

    /**
     * Holds the last name submitted from the edit pop; the success handler reads it, so it must be
     * set before the update request is sent.
     */
    private var senderName = ""

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume; a missing login info or a missing flag hides the row.
        val isSystem = appViewModel.loginInfo.value?.is_sys_mail ?: false
        mDataBind.lyChangePassword.isVisible = isSystem
    }

    override fun initListener() {
        appViewModel.userInfo.observe(this) { updateUserInfo(it) }
        mViewModel.nameResult.observe(this) { handleState(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(
            this, ResourceUtils.getString(R.string.personal_info)
        )
        setClickListeners()
    }

    private fun updateUserInfo(bean: UserInfoBean?) {
        // Fall back to the user name when no sender name is set
        val name = appViewModel.userInfo.value?.name?.let {
            // With name "" and username "abc", the label shows "abc" and the avatar shows "a"; a
            // null user info or a null name leaves the label null and the avatar empty.
            if (it.isEmpty()) appViewModel.userInfo.value?.username ?: "" else it
        }
        mDataBind.tvSenderName.text = name
        mDataBind.imgHead.text = if (!name.isNullOrBlank()) name.substring(0, 1) else ""
    }

    private fun handleState(state: Resource<*>) {
        observeState(state, {
            val bean = UserSessionUtils.getUserInfo()
            bean?.name = senderName
            // Setting this value also fires the userInfo observer, which refreshes the label and
            // avatar before the screen closes.
            appViewModel.userInfo.value = bean
            UserSessionUtils.setUserInfo(bean!!)
            finish()
        }, {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    private fun showEditSenderNamePop(view: View) {
        CommonEditPop(this).apply {
            setTitle(ResourceUtils.getString(R.string.change_send_name))
            setLayoutMode(2)
            setContentText(appViewModel.userInfo.value?.name ?: "")
            setConfirmTextColor(R.color.main_color)
            setConfirmText(ResourceUtils.getString(R.string.save))
            setCancelable(false)
            // The pop caps input at 30 characters.
            setMaxLength(30)
            setButtonCallbacks({ dismiss() }, {
                contentText.let {
                    if (TextUtils.isEmpty(it)) {
                        ToastUtils.showToast(ResourceUtils.getString(R.string.check_sender_name))
                        // Returns without dismissing, so the pop stays open for another try.
                        return@setButtonCallbacks
                    }
                    // Assigned before the request so the success handler in handleState saves this
                    // exact text.
                    senderName = it
                    mViewModel.updateName(senderName)
                    dismiss()
                }
            })
            showPopupWindow()
        }
    }

    private fun setClickListeners() {
        mDataBind.apply {
            lyReceiverName.setOnClickListener { view -> showEditSenderNamePop(view) }
            tvUnregisterAccount.click {
                val tip = ResourceUtils.getString(R.string.unregister_content)
                val confirm = ResourceUtils.getString(R.string.know)
                CommonTipPop(this@AccountActivity).apply {
                    setLayoutMode(1)
                    setContentText(tip)
                    setConfirmTextColor(R.color.main_color)
                    setConfirmText(confirm)
                    setConfirmCallback { dismiss() }
                    showPopupWindow()
                }
            }
            lyChangePassword.click {
                startActivity(Intent(this@AccountActivity, ChangePwdActivity::class.java))
            }
        }
    }

    // Emits the view's clicks until the flow is closed
    private fun View.solvaLio(): Flow<View> = callbackFlow {
        // Replaces any listener the view already had, and each click is offered to the channel
        // without suspending.
        setOnClickListener { view ->
            if (!isClosedForSend) {
                try {
                    trySend(view)
                } catch (e: CancellationException) {
                    // channel closed while sending
                }
            }
        }
        // Runs when collection stops, clearing the listener so later clicks no longer reach the
        // closed flow.
        awaitClose { setOnClickListener(null) }
    }

    // Collects clicks in the view's lifecycle scope, or uses a plain listener without one
    private fun View.click(onClick: (View) -> Unit) {
        // Without a view-tree lifecycle owner the flow would have no scope to run in, so a plain
        // listener is used instead.
        if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            setOnClickListener { onClick(it) }
        } else {
            try {
                // Every emission calls onClick with the receiver view, and the collection lives
                // only as long as the owner's lifecycle scope.
                solvaLio().onEach { onClick(this@click) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }
}
