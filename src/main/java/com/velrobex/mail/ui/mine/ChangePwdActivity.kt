/*
 * Runs the change-password screen: three password fields that highlight their underline while
 * focused, each with its own show/hide toggle, and a title-bar action that checks the input and
 * passes it to the view model. initView sets up the status bar and title bar, then calls
 * bindListeners to wire the fields and toggles. initListener subscribes to mViewModel.result, and
 * each Resource it delivers goes through handleState, which shows a toast and logs out on success
 * or shows the error message on failure. All methods share the mDataBind views and mViewModel
 * supplied by BaseActivity.
 */
package com.velrobex.mail.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import util.PasswordValidator
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import app.solvalio.logout
import com.velrobex.mail.net.handleState as observeState
import app.image.ResourceUtils
import app.mail.settings.ChangePasswordViewModel
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityChangePwdBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.awaitClose
import toast.ToastUtils
import com.velrobex.mail.net.Resource

/**
 * 修改密码
 */
class ChangePwdActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePwdBinding>() {


    override fun initListener() {
        super.initListener()
        // Observed with the activity as lifecycle owner, so results are delivered only while this
        // screen is alive, and each one is routed to handleState.
        mViewModel.result.observe(this,{handleState(it)})
    }
    override fun initView(savedInstanceState: Bundle?) {

        initStatusBar()
        // The right-hand title action is the only caller of submitChange, so every check on the
        // input runs when it is tapped.
        TitleBarHelper.setTitleBarWithCancelAndRight(
            activity = this,
            title = ResourceUtils.getString(R.string.change_password),
            rightValue = ResourceUtils.getString(R.string.done),
            rightColor = R.color.main_color,
            rightClickListener = {
                submitChange()
            }
        )
        bindListeners()
    }

    /**
     * The network helper is imported under the alias observeState because this method is also
     * called handleState; without the alias the call would resolve to this method. A successful
     * result ends the session through logout, so the user has to sign in again.
     */
    private fun handleState(state: Resource<*>) {
        observeState(
            state = state,
            onSuccess = {
                ToastUtils.showShort(ResourceUtils.getString(R.string.change_succ))
                UserSessionUtils.logout(this)

            },
            onError = {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    /**
     * The focused field's underline view gets the blue_2877 colour and goes back to
     * border_color_n6 when focus leaves. The View parameter is not used. The two handlers below
     * follow the same scheme for their own underline views.
     */
    private fun onOldPwdFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mDataBind.viewOldPwd.background = getDrawable(R.color.blue_2877)
        } else {
            mDataBind.viewOldPwd.background = getDrawable(R.color.border_color_n6)

        }
    }

    private fun onNewPwdFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mDataBind.viewNewPwd.background = getDrawable(R.color.blue_2877)
        } else {
            mDataBind.viewNewPwd.background = getDrawable(R.color.border_color_n6)
        }
    }

    private fun onNewPwdAgainFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mDataBind.viewNewPwdAgain.background = getDrawable(R.color.blue_2877)
        } else {
            mDataBind.viewNewPwdAgain.background = getDrawable(R.color.border_color_n6)
        }
    }

    /**
     * Each toggle compares the field's transformation method by reference with the shared
     * HideReturnsTransformationMethod instance. Any other method, such as the password mask, is
     * switched to plain text with the show icon, and plain text is switched back to
     * PasswordTransformationMethod with the hide icon. The first tap therefore reveals the text
     * unless the field already shows it.
     */
    fun bindListeners() {

        mDataBind.etOldPwd.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onOldPwdFocusChanged(v, hasFocus) }
        mDataBind.etNewPwd.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onNewPwdFocusChanged(v, hasFocus) }
        mDataBind.etNewPwdAgain.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onNewPwdAgainFocusChanged(v, hasFocus) }


        val btnShowPwd = mDataBind.btnShowPwd
        val onShowPwdClick: (View) -> Unit = {
            if (mDataBind.etOldPwd.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
                mDataBind.etOldPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBind.btnShowPwd.setImageResource(R.drawable.ic_icon_show)
            } else {
                mDataBind.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.btnShowPwd.setImageResource(R.drawable.ic_icon__hide)
            }
        }
        // Without a lifecycle scope fall back to a plain click listener, otherwise collect clicks as a flow
        if (btnShowPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            // This path receives the clicked view, while the flow path passes btnShowPwd
            // explicitly; both refer to the same button.
            btnShowPwd.setOnClickListener { onShowPwdClick(it) }
        } else {
            try {
                // Every click is pushed into the flow's channel and handled in onEach. Clicks that
                // arrive after the channel is closed are dropped by the isClosedForSend check.
                callbackFlow<View> {
                    btnShowPwd.setOnClickListener {
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    // Runs when the collecting scope is cancelled and clears the click listener,
                    // so the button stops sending into a closed flow.
                    awaitClose { btnShowPwd.setOnClickListener(null) }
                }.onEach { onShowPwdClick(btnShowPwd) }
                    .launchIn(btnShowPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Reached if the flow cannot be launched, for example when the second lookup of
                // the lifecycle owner returns null and the non-null assertion throws; the toggle
                // then has no click handling.
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }

        // Same toggle pattern as above, applied to the new-password field and its button.
        val btnShowNewPwd = mDataBind.btnShowNewPwd
        val onShowNewPwdClick: (View) -> Unit = {
            if (mDataBind.etNewPwd.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
                mDataBind.etNewPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mDataBind.btnShowNewPwd.setImageResource(R.drawable.ic_icon_show)
            } else {
                mDataBind.etNewPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mDataBind.btnShowNewPwd.setImageResource(R.drawable.ic_icon__hide)
            }
        }
        if (btnShowNewPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            btnShowNewPwd.setOnClickListener { onShowNewPwdClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    btnShowNewPwd.setOnClickListener {
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    awaitClose { btnShowNewPwd.setOnClickListener(null) }
                }.onEach { onShowNewPwdClick(btnShowNewPwd) }
                    .launchIn(btnShowNewPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }

        // Same toggle pattern again, applied to the confirmation field and its button.
        val btnShowNewPwdAgain = mDataBind.btnShowNewPwdAgain
        val onShowNewPwdAgainClick: (View) -> Unit = {
            if (mDataBind.etNewPwdAgain.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
                mDataBind.etNewPwdAgain.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mDataBind.btnShowNewPwdAgain.setImageResource(R.drawable.ic_icon_show)
            } else {
                mDataBind.etNewPwdAgain.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mDataBind.btnShowNewPwdAgain.setImageResource(R.drawable.ic_icon__hide)
            }
        }
        if (btnShowNewPwdAgain.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            btnShowNewPwdAgain.setOnClickListener { onShowNewPwdAgainClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    btnShowNewPwdAgain.setOnClickListener {
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    awaitClose { btnShowNewPwdAgain.setOnClickListener(null) }
                }.onEach { onShowNewPwdAgainClick(btnShowNewPwdAgain) }
                    .launchIn(btnShowNewPwdAgain.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks run in this order, and only the first failure is shown: old password empty, new
     * empty, confirmation empty, mismatch, then PasswordValidator. The view model is called only
     * if every check passes.
     */
    fun submitChange() {
        // The text is trimmed before the checks, so a field holding only spaces counts as empty.
        val oldPwd = mDataBind.etOldPwd.text.trim().toString()
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.old_pwd_hint))
            return
        }
        val newPwd = mDataBind.etNewPwd.text.trim().toString()

        val newPwdAgain = mDataBind.etNewPwdAgain.text.trim().toString()

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.new_pwd_hint))
            return
        }
        if (TextUtils.isEmpty(newPwdAgain)) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.new_pwd_again_hint))
            return
        }
        // The comparison uses the trimmed values. For example, " Pass1 " and "Pass1" both become
        // "Pass1" and count as the same.
        if (newPwd != newPwdAgain) {
            ToastUtils.showShort(
                ResourceUtils.getString(R.string.double_pwd_not_samle)
            )
            return
        }
        if (PasswordValidator.isValidPassword(newPwd) && PasswordValidator.isValidPassword(newPwdAgain)  ) {
            // The argument order is new password, confirmation, then old password.
            mViewModel.changePassword(newPwd, newPwdAgain, oldPwd)
        } else {
            ToastUtils.showShort(ResourceUtils.getString(R.string.match_pwd))
        }
    }
}
