/*
 * Shows the mail folders under the "other" entry and lets the user create, edit or delete them.
 * Pulling the refresh layout calls viewModel.refreshFolders, and onResume triggers that same
 * refresh. The folderListState observer fills the adapter and switches the state view between
 * content and empty. A successful delete sets a shared flag and starts another refresh. The
 * empty-state buttons use a lifecycle-bound click flow when the view has a lifecycle owner, and a
 * plain listener when it does not.
 */
package com.velrobex.mail.ui.folder

import adapter.FolderListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.common.CommonTipPop
import com.velrobex.mail.databinding.LayoutFolderManageBinding
import com.velrobex.mail.ui.mail.MailWriteActivity
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as handleResource
import intents.withExtras
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.solvalio.TitleBarHelper
import toast.toast
import viewmodel.FolderViewModel

class FolderManageActivity : BaseActivity<FolderViewModel, LayoutFolderManageBinding>() {

    override fun onResume() {
        super.onResume()
        // This reloads the list every time the screen returns to the foreground, including after
        // coming back from the create or edit screen.
        mDataBind.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(
            this,
            ResourceUtils.getStringRes(R.string.setting_file_management)
        )
        // 空布局
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list_layout, null)
        // 适配器
        mAdapter = FolderListAdapter(onEdit = {
            startActivity(CreateNewFolderActivity.start(this@FolderManageActivity, true, it.mailbox,it.name))
        }, onDelete = {_,it ->
            val dialog = CommonTipPop(this@FolderManageActivity)
            var isChecke = false
            dialog.setLayoutMode(2)
            dialog.setTitle(ResourceUtils.getStringRes(R.string.del_folder_tips))
            dialog.setContentText(ResourceUtils.getStringRes(R.string.delete_hint))
            dialog.setConfirmTextColor(R.color.fuc_error)
            dialog.setConfirmText(ResourceUtils.getStringRes(R.string.delete))
            dialog.checkBox.isChecked = false
            dialog.showCheckBox()
            dialog.setCheckText(ResourceUtils.getStringRes(R.string.delete_file_all))
            dialog.setCheckListener { buttonView, isChecked ->
                isChecke = isChecked
            }
            dialog.setButtonCallbacks({
                dialog.dismiss()
            }, {
                // isChecke only holds a value from the checkbox listener and starts false, so an
                // untouched checkbox passes false as the second argument.
                viewModel.deleteFolder(it.mailbox, isChecke)
                dialog.dismiss()
            })

            dialog.showPopupWindow()
        })
        // mAdapter is lateinit, so the folderListState observer throws if it runs before this
        // assignment.
        mDataBind.recyclerview.adapter = mAdapter

    }

    private lateinit var mAdapter: FolderListAdapter

    override fun initListener() {
        super.initListener()
        mDataBind.state.onEmpty {
            val openMailWrite = { view: View ->
                startActivity(
                    Intent(this@FolderManageActivity, MailWriteActivity::class.java).withExtras()
                )
            }
            // The lookup goes through the activity, so it finds the buttons from whatever empty
            // layout the state view has shown.
            val sendMailView = findViewById<View>(R.id.blEmptySendMail)
            // Without a lifecycle scope fall back to a plain click listener
            if (sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                sendMailView.setOnClickListener { openMailWrite(it) }
            } else {
                try {
                    val clicks = sendMailView.clicks().onEach { openMailWrite(sendMailView) }
                    // The owner is looked up again here and force-unwrapped. If it became null
                    // after the check, the exception is caught and logged, and the button is left
                    // without a listener.
                    clicks.launchIn(sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }

            val openRefresh = { view: View ->
                mDataBind.refreshLayout.autoRefresh()
            }
            val refreshView = findViewById<View>(R.id.blEmptyRefresh)
            // This follows the same fallback as the send-mail button. The only difference is that
            // a click starts a refresh instead of opening the compose screen.
            if (refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                refreshView.setOnClickListener { openRefresh(it) }
            } else {
                try {
                    val clicks = refreshView.clicks().onEach { openRefresh(refreshView) }
                    clicks.launchIn(refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }
        mDataBind.refreshLayout.setOnRefreshListener {
            viewModel.refreshFolders()
        }
        mDataBind.btnCreate.setOnClickListener {
            startActivity(CreateNewFolderActivity.start(this,false,"",""))
        }
        // Example: given [inbox, other(children=[a, b])], the none check is false. The loop clears
        // the adapter, adds a and b, shows content and finishes the refresh. Given [inbox] with no
        // "other", the list is cleared and the empty view shown. If several entries are named
        // "other", each one resets the list, so the last one wins.
        viewModel.folderListState.observe(this) { resource ->
            handleResource(this, resource, onSuccess = {
                if (it.list.none { it.mailbox == "other" }) {
                    mAdapter.setList(mutableListOf())
                    mDataBind.state.showEmpty()
                    mDataBind.refreshLayout.finishRefresh()
                }
                it.list.forEach {
                    if (it.mailbox == "other") {
                        mAdapter.setList(mutableListOf())
                        mAdapter.addData(it.children)
                        if (it.children.isNotEmpty()) {
                            mDataBind.state.showContent()
                        } else {
                            mDataBind.state.showEmpty()
                        }
                        mDataBind.refreshLayout.finishRefresh()
                    }
                }
            }, onError = {
                mDataBind.state.showEmpty()
                mDataBind.refreshLayout.finishRefresh()
                it.errorMsg.toast()
            })
        }
        // autoRefresh fires the refresh listener, which calls refreshFolders, so the deleted
        // folder disappears once the new list arrives.
        viewModel.deleteState.observe(this){
            handleResource(this,it,onSuccess = {
                appStateViewModel.deleteSuccess.value = true
                ResourceUtils.getStringRes(R.string.success_delete_folder).toast()
                mDataBind.refreshLayout.autoRefresh()
            },    onError = {
                it.errorMsg.toast()
            })
        }
    }
}

/** Emits this view on every click; the click listener is removed when collection stops. */
private fun View.clicks(): Flow<View> = callbackFlow {
    // trySend does not suspend inside the click callback. Checking isClosedForSend first skips
    // sending after the collector has stopped.
    this@clicks.setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // awaitClose keeps the flow open until the collecting scope is cancelled. It then clears the
    // view's click listener, which also removes any listener set elsewhere on this view.
    awaitClose { this@clicks.setOnClickListener(null) }
}
