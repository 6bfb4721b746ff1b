/*
 * Shows the user's mail tags in a list that swaps between a content layout and an empty layout,
 * with entry points to add, edit and delete tags. Tags are reloaded on every resume, and the
 * result from the view model replaces the contents of tagList, which the recycler adapter uses
 * directly as its models. Deleting asks for confirmation, calls the view model, and reloads the
 * list once the delete succeeds. Every click goes through bindClick, which starts one flow
 * collector per view and keeps only the newest handler for that view.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import mail.util.TagColors
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityTagManagerBinding
import com.velrobex.mail.databinding.ItemTagListBinding
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mine.bean.TagFatherBean
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as bindState
import app.constants.showConfirm
import intents.withExtras
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.WeakHashMap
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.velrobex.mail.net.Resource
import app.solvalio.TitleBarHelper
import toast.ToastUtils
import app.mail.settings.TagViewModel

class TagManagerActivity : BaseActivity<TagViewModel, ActivityTagManagerBinding>() {

    /**
     * The adapter holds this same list instance, so the list is changed in place and only needs
     * notifyDataSetChanged. Assigning a new list here would disconnect it from the adapter.
     */
    private val tagList = mutableListOf<TagFatherBean.TagChilrenBean>()

    // Latest click handler per view; each view keeps a single collector that calls it.
    private val clickHandlers = WeakHashMap<View, (View) -> Unit>()

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up tags that were created or edited in
        // TagNewOrEditActivity.
        viewModel.loadTags()
    }

    override fun initListener() {
        super.initListener()
        // This runs every time the empty layout appears. Calling bindClick again only replaces the
        // stored handler and does not add another collector.
        mDataBind.state.onEmpty {
            findViewById<View>(R.id.blEmptyRefresh).bindClick {
                viewModel.loadTags(true)
            }
            findViewById<View>(R.id.blEmptySendMail).bindClick {
                startActivity(Intent(this@TagManagerActivity, MailWriteActivity::class.java).withExtras())
            }
        }
        viewModel.tagFathersResult.observe(this, Observer(::onTagListState))
        viewModel.deleteTagResult.observe(this, Observer(::onDeleteState))
        mDataBind.csAddTag.bindClick {
            TagNewOrEditActivity.start(this, null)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.tag_manager))
        setupRecycler()
    }

    /**
     * An empty list and an error both show the empty layout, and an error also shows its message
     * as a toast.
     */
    private fun onTagListState(state: Resource<TagFatherBean>) {
        bindState(
            state = state,
            onSuccess = { data ->
                tagList.clear()
                tagList.addAll(data.list)
                if (tagList.isNotEmpty()) {
                    mDataBind.state.showContent()
                } else {
                    mDataBind.state.showEmpty()
                }
                mDataBind.tagRecycler.adapter?.notifyDataSetChanged()
            },
            onError = {
                mDataBind.state.showEmpty()
                ToastUtils.show(it.errorMsg)
            }
        )
    }

    private fun onDeleteState(state: Resource<Any>) {
        bindState(
            state = state,
            onSuccess = {
                ToastUtils.show(ResourceUtils.getString(R.string.success_delete_folder))
                viewModel.loadTags()
            },
            onError = {
                ToastUtils.show(it.errorMsg)
            }
        )
    }

    fun setupRecycler() {
        mDataBind.tagRecycler.linear().setup {
            addType<TagFatherBean.TagChilrenBean>(R.layout.item_tag_list)
            onBind {
                // onBind runs again whenever a recycled row is reused, so the same views get
                // bindClick many times. The handler map makes each click act on the item bound
                // most recently.
                val item = getModel<TagFatherBean.TagChilrenBean>()
                val itemBinding = getBinding<ItemTagListBinding>()
                TagColors.applyTagColors(item.color, itemBinding.rvTagColor)
                itemBinding.tvTagTitle.text = item.name
                itemBinding.imgTagEdit.bindClick {
                    item.isEdit = true
                    TagNewOrEditActivity.start(this@TagManagerActivity, item)
                }
                itemBinding.imgTagDelete.bindClick {
                    this@TagManagerActivity.showConfirm(
                        ResourceUtils.getString(R.string.has_delete_tag),
                        R.color.fuc_error,
                        ResourceUtils.getString(R.string.delete),
                        {},
                        {
                            // This runs only from the dialog's second callback, and its result
                            // comes back through onDeleteState.
                            viewModel.deleteTag(item.id)
                        },
                        title = ResourceUtils.getString(R.string.delete_hint)
                    )
                }
            }
        }.models = tagList
    }

    // Delivers clicks through a flow bound to the view's lifecycle; falls back to a plain listener without one.
    private fun View.bindClick(onClick: (View) -> Unit) {
        // The scope is null when the view has no lifecycle owner in its tree, and then a plain
        // listener is used.
        val owner = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (owner == null) {
            setOnClickListener { onClick(it) }
        } else {
            try {
                // put returns the earlier handler, so null means this view has no collector yet.
                // For example, binding three times starts one collector, and that collector runs
                // the third handler.
                if (clickHandlers.put(this, onClick) == null) {
                    // The collector looks up the handler on every click instead of keeping
                    // onClick, which is why replacing the map entry takes effect.
                    solvaLio().onEach { clickHandlers[this]?.invoke(this) }
                        .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                }
            } catch (e: Exception) {
                // Removing the entry lets the next bindClick call try to start a collector again.
                clickHandlers.remove(this)
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    /**
     * The listener is set when collection starts and is cleared in awaitClose when the lifecycle
     * scope cancels the collection. Setting it replaces any listener the view already had.
     */
    private fun View.solvaLio(): Flow<View> = callbackFlow {
        setOnClickListener { trySend(it) }
        awaitClose { setOnClickListener(null) }
    }
}
