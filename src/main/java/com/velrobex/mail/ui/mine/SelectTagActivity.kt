/*
 * Lets the user choose tags for the mails passed in through the intent, then submits that choice.
 * At startup, tags already on any of those mails are recorded in selectedTags. Each onResume
 * reloads the tag list, and each load rebuilds tagList with isCheck read from that map, so earlier
 * choices survive a reload. Tapping a row flips its check and keeps the map in step. The title
 * bar's done action checks the selection count and sends mail uids with tag ids; on success it
 * posts an AddTagEventBean and finishes.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import mail.util.TagColors
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.common.bean.AddTagEventBean
import com.velrobex.mail.databinding.ActivityTagManagerBinding
import com.velrobex.mail.databinding.ItemTagSelectedBinding
import com.velrobex.mail.ui.mail.bean.AddMailTagBean
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mine.bean.TagFatherBean
import org.greenrobot.eventbus.EventBus
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.velrobex.mail.net.Resource
import toast.ToastUtils
import app.mail.settings.TagViewModel
import views.ViewUtils
import app.solvalio.TitleBarHelper

/**
 * 选定邮件目前所含标签
 */
class SelectTagActivity : BaseActivity<TagViewModel, ActivityTagManagerBinding>() {

    /**
     * This same list object is handed to the adapter as its models, so it is changed in place with
     * clear and addAll instead of being replaced, followed by notifyDataSetChanged.
     */
    private val tagList = mutableListOf<TagFatherBean.TagChilrenBean>()

    /**
     * Read on first use in initView. If the extra is missing, no tags start checked, and
     * submitTags leaves ids and tagIds at whatever AddMailTagBean sets them to.
     */
    private val emailBean by lazy {
        intent.getParcelableExtra<EmailListBean>("DEFAULT_INTENT_KEY_TO_ADD_TAG")
    }
    /**
     * Keyed by tag id. Only true is ever stored, because unchecking removes the key, so a key's
     * presence means the tag is checked.
     */
    private val selectedTags = hashMapOf<Int, Boolean>()

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes tags created or edited in TagNewOrEditActivity or
        // TagManagerActivity show up on return.
        viewModel.loadTags()
    }

    override fun initListener() {
        super.initListener()
        viewModel.tagFathersResult.observe(this) { handleTagListState(it) }
        viewModel.deleteTagResult.observe(this) { handleDeleteState(it) }
        viewModel.addMailTagResult.observe(this) { handleAddTagState(it) }
        //新建标签
        mDataBind.csAddTag.click {
            TagNewOrEditActivity.start(this@SelectTagActivity, null)
        }
        //标签管理
        mDataBind.csManagerTag.click {
            startActivity(Intent(this@SelectTagActivity, TagManagerActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleBarWithRightValue(
            this@SelectTagActivity,
            ResourceUtils.getString(R.string.tag_select),
            ResourceUtils.getString(R.string.done),
            R.color.main_color, { submitTags() }
        )

        // 将已存在的标签ID放入selectedTags映射
        emailBean?.let { email ->
            email.data?.forEach { mail ->
                mail.tags?.forEach {
                    // The result is the union over all mails. If one mail has tag 3 and another
                    // has tag 5, both 3 and 5 start checked.
                    selectedTags[it.tag_id] = true
                }
            }
        }
        // 设置标签列表的Recycler View
        setupTagRecycler()
        ViewUtils.clearFocus(mDataBind.csManagerTag)
    }

    private fun setupTagRecycler() {
        mDataBind.tagRecycler.linear().setup() {
            // Interface models must be registered through addInterfaceType. A concrete class is
            // mapped straight to its layout in typePool.
            if (Modifier.isInterface(TagFatherBean.TagChilrenBean::class.java.modifiers)) {
                addInterfaceType(TagFatherBean.TagChilrenBean::class.java) { R.layout.item_tag_selected }
            } else {
                typePool[TagFatherBean.TagChilrenBean::class.java] = { R.layout.item_tag_selected }
            }
            onBind {
                val tagBean = getModel<TagFatherBean.TagChilrenBean>()
                val binding = getBinding<ItemTagSelectedBinding>()
                //颜色
                val tagColors = tagBean.color
                TagColors.applyTagColors(tagColors, binding.rvTagColor)
                //勾选
                binding.ivSelect.setImageResource(if (tagBean.isCheck) R.drawable.ic_main_list_select else R.drawable.ic_main_list_unselect)
                //标签名称
                binding.tvTagTitle.text = tagBean.name
                //整项点击
                binding.llTagSelectRoot.setOnClickListener {
                    // The model is flipped first so the notifyItemChanged rebind draws the new
                    // icon. After that, selectedTags is updated so the choice outlives the next
                    // reload.
                    tagBean.isCheck = !tagBean.isCheck
                    notifyItemChanged(adapterPosition)
                    if (tagBean.isCheck) {
                        selectedTags[tagBean.id] = tagBean.isCheck
                    } else {
                        selectedTags.remove(tagBean.id)
                    }
                }
            }
        }.models = tagList
    }


    private fun handleTagListState(state: Resource<TagFatherBean>) {
        handleState(state, onSuccess = { data ->
            tagList.clear()
            tagList.addAll(data.list)
            tagList.forEach {
                // With selectedTags {3} and loaded tags 3 and 4, tag 3 is checked and tag 4 is
                // not. Ids in the map that are absent from the loaded list stay there but are
                // never submitted, since submitTags reads tagList.
                it.isCheck = selectedTags[it.id] ?: false
            }
            mDataBind.tagRecycler.adapter?.notifyDataSetChanged()
        }, onError = {
            ToastUtils.showToast(it.errorMsg)
        })
    }


    private fun handleDeleteState(state: Resource<Any>) {
        handleState(state, onSuccess = {
            ToastUtils.showToast(ResourceUtils.getString(R.string.success_delete_folder))
            viewModel.loadTags()
        }, onError = {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    private fun handleAddTagState(state: Resource<Any>) {
        handleState(state, onSuccess = {
            ToastUtils.showToast(ResourceUtils.getString(R.string.it_is_ok))
            val list = arrayListOf<EmailListBean.Data.TagBean>()
            EventBus.getDefault().post(AddTagEventBean(list))
            finish()
        }, onError = {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    private fun submitTags() {
        val selectedTagList = tagList.filter { it.isCheck }

        // Only 1 to 10 checked tags go through. For example, 11 shows the max_tags toast and 0
        // shows the min_tags toast, and both return without a request.
        if (selectedTagList.size > 10) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.max_tags))
            return
        }
        if (selectedTagList.isEmpty()) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.min_tags))
            return
        }
        val iUserMail = AddMailTagBean()
        emailBean?.let { bean ->
            iUserMail.ids = with(mutableListOf<Int>()) {
                bean.data?.forEach {
                    add(it.mail_uid)
                }
                this
            }
            iUserMail.tagIds = with(mutableListOf<Int>()) {
                selectedTagList.forEach {
                    add(it.id)
                }
                this
            }
        }
        viewModel.addMailTag(iUserMail)
    }

}

// 将点击事件转为 Flow，取消收集时移除监听
private inline fun View.solvaLio() = callbackFlow<View> {
    // This replaces any listener already on the view. A click is offered only while the channel is
    // open, and a closed channel simply drops it.
    setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
                // 通道已关闭，忽略此次点击
            }
        }
    }
    // Clearing the listener when collection ends stops clicks from reaching a flow that is
    // finished.
    awaitClose { setOnClickListener(null) }
}

// 有生命周期时在其协程作用域内收集点击，否则直接设置点击监听
private inline fun View.click(noinline onClick: (View) -> Unit) {
    // When no lifecycle owner is found, a plain listener is used. Otherwise the flow is collected
    // in the lifecycle's coroutine scope, whose cancellation triggers awaitClose and removes the
    // listener.
    if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
        setOnClickListener { onClick(it) }
    } else {
        try {
            // The collector passes the receiver view rather than the emitted value. The catch
            // covers the owner disappearing between the check above and this launch.
            solvaLio().onEach { onClick(this@click) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            LogUtils.e("view获取lifecycleOwner为null,可能已detach")
            e.printStackTrace()
        }
    }
}
