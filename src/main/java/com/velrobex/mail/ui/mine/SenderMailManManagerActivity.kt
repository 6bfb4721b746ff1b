/*
 * Shows the user's sender mailboxes, lets a tap on a row check that mailbox, and marks the default
 * one. The screen asks MailViewModel for the list when it opens, and the thirdMailListData
 * observer then fills the recycler. Tapping a row calls checkMail, and a successful mailCheckData
 * result reloads the list, so the bold name and checkmark follow the server's new default. While
 * binding, the default row also writes its address into the stored login info. clickJobs keeps one
 * click-flow job per row view across rebinds.
 */
package com.velrobex.mail.ui.mine

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ItemEmailManagerBinding
import com.velrobex.mail.databinding.LayoutSenderMailManagerBinding
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import app.mail.delete.MailViewModel
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.velrobex.mail.net.Resource
import toast.ToastUtils

/**
 * 发件箱管理
 */
class SenderMailManManagerActivity :
    BaseActivity<MailViewModel, LayoutSenderMailManagerBinding>() {

    /**
     * Keyed by row root view, because recycled views are bound again; the old job for a view is
     * cancelled before a new one is stored, so no view keeps two collectors.
     */
    private val clickJobs = HashMap<View, Job>()

    override fun initListener() {
        super.initListener()
        // On success the model list is replaced as a whole and the adapter is fully refreshed; on
        // error only a toast is shown.
        mViewModel.thirdMailListData.observe(this) { handleSenderListState(this, it) }
        // Any successful check reloads the whole list rather than patching one row.
        mViewModel.mailCheckData.observe(this) { handleSenderActionState(this, it) }
    }

    private fun handleSenderListState(activity: SenderMailManManagerActivity, state: Resource<ArrayList<ThirdMailBean>>) {
        activity.run {
            handleState(this, state, onSuccess = { list ->
                mDataBind.mSenderRecycer.models = list
                mDataBind.mSenderRecycer.adapter?.notifyDataSetChanged()
            }, onError = { e -> ToastUtils.showToast(e.errorMsg) })
        }
    }

    private fun handleSenderActionState(activity: SenderMailManManagerActivity, state: Resource<*>) {
        activity.run {
            handleState(this, state, onSuccess = {
                mViewModel.loadThirdMailList()
            }, onError = { e -> ToastUtils.showToast(e.errorMsg) })
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.sender_manager))
        // The recycler starts with an empty model list and is filled only when thirdMailListData
        // delivers a success.
        mViewModel.loadThirdMailList()
        setupRecycler()
    }

//=====================================recycler=============================================

    fun setupRecycler() {
        mDataBind.mSenderRecycer.apply {
            linear().setup {
                // Interface models are matched by type; other classes are keyed directly
                if (Modifier.isInterface(ThirdMailBean::class.java.modifiers)) {
                    addInterfaceType(ThirdMailBean::class.java) { R.layout.item_email_manager }
                } else {
                    typePool[ThirdMailBean::class.java] = { R.layout.item_email_manager }
                }
                onBind {
                    val localModel = getModel<ThirdMailBean>()
                    val itemBind = getBinding<ItemEmailManagerBinding>()
                    with(itemBind) {
                        tvMoreMailName.text =
                            if (TextUtils.isEmpty(localModel.send_nickname)) localModel.mail else localModel.send_nickname + "<${localModel.mail}>"
                        // Only default == 1 counts as default; null or any other value gives a
                        // normal typeface and a hidden checkmark.
                        tvMoreMailName.typeface =
                            Typeface.defaultFromStyle(if (localModel.default != null && localModel.default==1) Typeface.BOLD else Typeface.NORMAL)
                        // The edit area is hidden on every row in this screen.
                        llEdit.visibility = View.GONE
                        imgMailSeleted.visibility =
                            if (localModel.default != null && localModel.default==1) View.VISIBLE else View.GONE
                        val clickView: View = llMailRoot
                        val onClick: (View) -> Unit = { mViewModel.checkMail(localModel.mail) }
                        // Clicks run through a flow bound to the view's lifecycle; without a lifecycle owner a plain listener is used
                        if (clickView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                            clickView.setOnClickListener { onClick(it) }
                        } else {
                            try {
                                clickJobs.remove(clickView)?.cancel()
                                // Each click is emitted into the flow; awaitClose clears the
                                // view's listener once the job is cancelled, either by a later
                                // rebind or by the scope ending.
                                clickJobs[clickView] = callbackFlow<View> {
                                    clickView.setOnClickListener {
                                        // The closed check and the caught CancellationException
                                        // keep a late click from failing after the flow has
                                        // closed.
                                        if (!isClosedForSend) {
                                            try {
                                                trySend(it)
                                            } catch (e: CancellationException) {
                                            }
                                        }
                                    }
                                    awaitClose { clickView.setOnClickListener(null) }
                                }.onEach { onClick(clickView) }
                                    .launchIn(clickView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                            } catch (e: Exception) {
                                // When the scope lookup or launch throws, the row is left without
                                // the flow-based click handler and the error is only logged.
                                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                                e.printStackTrace()
                            }
                        }
                        // Every bind of the default row stores its mail as default_sender,
                        // publishes the updated login info to appViewModel.loginData and persists
                        // it through UserSessionUtils.
                        if (localModel.default != null && localModel.default==1){
                            var  userinfo=UserSessionUtils.getLoginInfo()
                            userinfo?.default_sender = localModel.mail
                            appViewModel.loginData.value = userinfo
                            UserSessionUtils.setLoginInfo(userinfo!!)
                        }
                    }

                }
            }.models=ArrayList<ThirdMailBean>()
        }
    }
}
