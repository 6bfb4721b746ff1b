/*
 * Shows the user's linked mail accounts in a list. Tapping a row switches the active login, and
 * edit mode lets the user delete a row or re-enter a row's password through popups. LiveData
 * observers on the view model drive the screen: checkLogin success loads user info, whose success
 * raises refreshEvent, which reloads the list; password-check and mail-verify successes leave edit
 * mode and reload. mailList holds the last loaded list and is the recycler's first model set. A
 * file-level onClick extension sends clicks through a flow tied to the view's lifecycle scope,
 * keeping one job per view in a weak map.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.common.CommonEditPop
import com.velrobex.mail.databinding.ActivityEmailManagerBinding
import com.velrobex.mail.databinding.ItemEmailManagerBinding
import com.velrobex.mail.ui.mail.AddMailActivity
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import app.constants.showConfirm
import app.image.ResourceUtils.getStringRes
import com.velrobex.mail.net.handleState
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import toast.ToastUtils
import app.mail.delete.MailViewModel
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EmailManagerActivity : BaseActivity<MailViewModel, ActivityEmailManagerBinding>() {

    /**
     * Read by onBind on every rebind, so a change only shows after notifyDataSetChanged; the title
     * button toggles it, and a password-check or mail-verify success resets it to false.
     */
    private var isEditMode = false
    private val mailList = mutableListOf<ThirdMailBean>()
    /**
     * Copied into the stored user info's name when nameUpdateData succeeds.
     */
    private var userName = ""
    /**
     * Read lazily from the launching intent (false when the extra is absent) and only picks the
     * title text in initView.
     */
    private val isChangeMail: Boolean by lazy {
        intent.getBooleanExtra("DEFAULT_INTENT_KEY_TO_CHANGE_MAIL", false)
    }

    override fun initListener() {
        super.initListener()
        // Switching account runs as a chain: checkLogin stores the login, loads user info, stores
        // that, then raises refreshEvent.
        viewModel.loginCheckData.observe(this) { handleState(it,
            onSuccess = { value ->
                UserSessionUtils.setLoginInfo(value)
                viewModel.loadUserInfo()
            },
            onError = { error ->
                ToastUtils.show(error.errorMsg)
            })
        }
        // Publishing refreshEvent here lets every observer of the shared state view model reload
        // for the new account, this screen included.
        viewModel.userInfoData.observe(this) { handleState(it,
            onSuccess = { value ->
                UserSessionUtils.setUserInfo(value)
                appStateViewModel.refreshEvent.value = true
            },
            onError = { error ->
                ToastUtils.show(error.errorMsg)
            })
        }
        // A raised refreshEvent reloads the list and re-evaluates the add button and title text for
        // the new login.
        appStateViewModel.refreshEvent.observe(this){ it ->
            if (it){
                viewModel.loadThirdMailList()
                refreshViews()
            }
        }
        // Unlike refreshEvent, changeFlag only reloads the list and leaves the add button and
        // title text as they are.
        appStateViewModel.changeFlag.observe(this){
            if (it){
                viewModel.loadThirdMailList()
            }
        }
        // notifyDataSetChanged forces every row to rebind, so the bold text and check mark move to
        // whichever row matches the current username.
        viewModel.thirdMailListData.observe(this){ handleState(it,
            onSuccess = { value ->
                mailList.clear()
                mailList.addAll(value)
                binding.moreMailRecycler.models = value
                binding.moreMailRecycler.adapter?.notifyDataSetChanged()
            },
            onError = { error ->
                ToastUtils.show(error.errorMsg)
            })
        }
        // The !! throws when no user info is stored; on success the name is written, published to
        // appViewModel, persisted, and the screen finishes.
        viewModel.nameUpdateData.observe(this){ handleState(it,
            onSuccess = {
                val data = UserSessionUtils.getUserInfo()
                data?.name = userName
                appViewModel.userInfoData.value = data
                UserSessionUtils.setUserInfo(data!!)
                finish()
            },
            onError = { error ->
                ToastUtils.show(error.errorMsg)
            })
        }
        // The button is only visible for a system-mail login, see refreshViews.
        binding.csAddMail.onClick {
            startActivity(Intent(this, AddMailActivity::class.java))
        }
        // Because isEditMode is set false first, the right text always becomes the edit string;
        // the reload then rebinds rows without edit controls.
        viewModel.passwordCheckData.observe(this){ handleState(it,
            onSuccess = {
                isEditMode = false
                TitleBarHelper.getRightValue(this).text = getStringRes(if (isEditMode) R.string.cancel else R.string.edit)
                viewModel.loadThirdMailList()
            },
            onError = { error ->
                ToastUtils.show(error.errorMsg)
            })
        }
        viewModel.mailVerifyData.observe(this){ handleState(it,
            onSuccess = {
                isEditMode = false
                TitleBarHelper.getRightValue(this).text = getStringRes(if (isEditMode) R.string.cancel else R.string.edit)
                viewModel.loadThirdMailList()
            },
            onError = { error ->
                ToastUtils.show(error.errorMsg)
            })
        }
    }

    /**
     * The title bar is built before refreshViews because refreshViews writes into its right text
     * view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        val title = getStringRes(if (isChangeMail) R.string.change_mail else R.string.email_manager)
        TitleBarHelper.setTitleBarWithCancelAndRight(
            this, title, getStringRes(R.string.edit), R.color.text_color_n1
        ) {
            // 非官方登录 不进行编辑
            if (appViewModel.loginData.value?.is_sys_mail == false){
                return@setTitleBarWithCancelAndRight
            }
            // When loginData is null, the check above does not return, so editing is still
            // allowed.
            isEditMode = !isEditMode
            TitleBarHelper.getRightValue(this).text = getStringRes(if (isEditMode) R.string.cancel else R.string.edit)
            binding.moreMailRecycler.adapter?.notifyDataSetChanged()
        }
        viewModel.loadThirdMailList()
        setupRecycler()
        refreshViews()
    }

    /**
     * The item layout is registered by interface when ThirdMailBean is an interface, otherwise by
     * exact class in typePool.
     */
    private fun setupRecycler(){
        binding.moreMailRecycler.linear().setup {
            if (Modifier.isInterface(ThirdMailBean::class.java.modifiers)) {
                addInterfaceType(ThirdMailBean::class.java) { R.layout.item_email_manager }
            } else {
                typePool[ThirdMailBean::class.java] = { R.layout.item_email_manager }
            }
            // The current account is the row whose mail equals appViewModel's username, or an
            // empty string when that is null. Example: username a@x with rows a@x and b@x gives a
            // bold a@x with a check mark and a plain b@x; in edit mode a@x hides llEdit, b@x shows
            // it, and no check marks show.
            onBind {
                val data = this.getModel<ThirdMailBean>()
                getBinding<ItemEmailManagerBinding>().tvMoreMailName.text = data.mail
                getBinding<ItemEmailManagerBinding>().tvMoreMailName.setTypeface(Typeface.defaultFromStyle(
                    if (data.mail == (appViewModel.userInfoData.value?.username ?: "")) Typeface.BOLD else Typeface.NORMAL
                ))
                if (isEditMode) {
                    getBinding<ItemEmailManagerBinding>().llEdit.visibility = if (data.mail == (appViewModel.userInfoData.value?.username ?: "")) View.GONE else View.VISIBLE
                    getBinding<ItemEmailManagerBinding>().imgMailSeleted.visibility = View.GONE
                } else {
                    getBinding<ItemEmailManagerBinding>().llEdit.visibility = View.GONE
                    getBinding<ItemEmailManagerBinding>().imgMailSeleted.visibility = if (data.mail == (appViewModel.userInfoData.value?.username ?: "")) View.VISIBLE else View.GONE
                }
                // Each bind calls onClick again, which cancels the previous click job kept for
                // that view. Taps are ignored in edit mode; otherwise checkLogin starts the
                // account-switch chain.
                getBinding<ItemEmailManagerBinding>().llMailRoot.onClick {
                    if (!isEditMode) {
                        viewModel.checkLogin(data.mail)
                    }
                }
                // The cancel action does nothing; only confirming calls verifyMail for this row's
                // address.
                getBinding<ItemEmailManagerBinding>().imgDelete.onClick {
                    this@EmailManagerActivity.showConfirm(
                        getStringRes(R.string.delete_email),
                        R.color.fuc_error,
                        getStringRes(R.string.delete),
                        {},
                        { viewModel.verifyMail(data.mail) },
                        getStringRes(R.string.delete_hint),
                    )
                }
                // The popup opens empty in layout mode 2 and cannot be dismissed by outside touch.
                getBinding<ItemEmailManagerBinding>().imgEdit.onClick {
                    CommonEditPop(this@EmailManagerActivity,).apply {
                        setTitle(getStringRes(R.string.change_mail_sqm))
                        setLayoutMode(2)
                        setContentText("")
                        setConfirmTextColor(R.color.main_color)
                        setConfirmText(getStringRes(R.string.save))
                        setCancelable(false)
                        setButtonCallbacks(
                            callBackCancle = {
                                dismiss()
                            },
                            callBackOk = {
                                val password = contentText
                                if (TextUtils.isEmpty(password)){
                                    // Empty input shows a toast and keeps the popup open; any
                                    // other text is sent with the row's mail to checkPassword, and
                                    // the popup closes.
                                    ToastUtils.show(getStringRes(R.string.please_input_mail_sqm))
                                    return@setButtonCallbacks
                                }
                                viewModel.checkPassword(data.mail,password)
                                dismiss()
                            }
                        )
                        showPopupWindow()
                    }
                }
            }
        }.models = mailList

    }
    private fun refreshViews(){
        // A null loginData hides the add button, while the title text below stays shown in that
        // case.
        binding.csAddMail.visibility = if (appViewModel.loginData.value?.is_sys_mail == true) View.VISIBLE else View.GONE
        // The right title text is hidden only for a known non-system login
        TitleBarHelper.getRightValue(this).text =
            if (appViewModel.loginData.value?.is_sys_mail != false) getStringRes(if (isEditMode) R.string.cancel else R.string.edit) else ""
    }
}

/**
 * One collection job per view; weak keys let views that are no longer referenced drop out of the
 * map.
 */
private val clickJobs = WeakHashMap<View, Job>()

/**
 * Delivers clicks through a flow bound to the view's lifecycle scope,
 * or through a plain listener when the view has no lifecycle owner.
 */
private fun View.onClick(action: (View) -> Unit) {
    // With no lifecycle owner there is no scope to collect in, so a plain listener is set and no
    // job is tracked.
    if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
        setOnClickListener { action(it) }
    } else {
        try {
            // Clicks become a flow collected in the owner's lifecycle scope, so collection stops
            // when that scope is cancelled or the view is given a new click action.
            clickJobs[this]?.cancel()
            clickJobs[this] = callbackFlow<View> {
                // trySend does not suspend; a click that arrives after the channel closes is
                // dropped.
                setOnClickListener { view ->
                    if (!isClosedForSend) {
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                awaitClose {
                    // awaitClose runs when a job is cancelled, possibly after a replacement job is
                    // already stored; the check keeps the replacement's listener and map entry
                    // from being cleared.
                    if (clickJobs[this@onClick]?.isActive != true) {
                        clickJobs.remove(this@onClick)
                        setOnClickListener(null)
                    }
                }
            }.onEach { action(this@onClick) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            // When the scope lookup or launch throws, the error is logged and printed, and no new
            // click handler is attached.
            LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
            e.printStackTrace()
        }
    }
}
