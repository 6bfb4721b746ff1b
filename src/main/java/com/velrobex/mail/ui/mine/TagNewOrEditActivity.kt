/*
 * Screen for creating a new tag or editing an existing one. It reads an optional tag from the
 * launching intent and pre-fills the name in edit mode. It shows nine colour swatches in a
 * five-column grid, where at most one is selected at a time. The title bar's save action checks
 * the name and the colour choice, then asks the view model to create or update the tag. Both
 * result streams close the screen on success or show the error message, and each swatch's click
 * runs through a lifecycle-bound flow whose job is tracked per view.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import mail.util.TagColors
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityTagNewOrEditBinding
import com.velrobex.mail.databinding.ItemAddTagBinding
import com.velrobex.mail.ui.mine.bean.NewTagBean
import com.velrobex.mail.ui.mine.bean.TagFatherBean
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.velrobex.mail.net.Resource
import app.solvalio.TitleBarHelper
import toast.ToastUtils
import app.mail.settings.TagViewModel

class TagNewOrEditActivity : BaseActivity<TagViewModel, ActivityTagNewOrEditBinding>() {
    /**
     * Null when the screen is started with a null bean. A non-null bean whose isEdit is false is
     * still handled as a new tag everywhere below.
     */
    val tagBean: TagFatherBean.TagChilrenBean? by lazy {
        intent.getParcelableExtra<TagFatherBean.TagChilrenBean>(EXTRA_TAG_KEY)
    }
    /**
     * Holds the selection state for the swatches. onClick changes the selected flags here, and
     * saveTag reads them back.
     */
    private val colorItems = mutableListOf<NewTagBean>()
    /**
     * One click-collecting job per swatch root view, so a view that is bound again does not keep
     * an older collector running.
     */
    private val clickJobs = mutableMapOf<View, Job>()

    override fun initListener() {
        super.initListener()
        // Create and update results are handled the same way, so the screen closes after either
        // one succeeds.
        viewModel.createTagResult.observe(this) { resource ->
            onSaveState(
                this@TagNewOrEditActivity, resource
            )
        }
        viewModel.updateTagResult.observe(this) { resource ->
            onUpdateState(
                this@TagNewOrEditActivity, resource
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleBarWithRightValue(
            this,
            ResourceUtils.getString(R.string.new_tag),
            ResourceUtils.getString(R.string.save),
            R.color.main_color
        ) { saveTag() }
        TitleBarHelper.getRightValue(this).paint.isFakeBoldText = true
        // The name is filled in only in edit mode, so a bean passed without isEdit opens with an
        // empty field.
        if (tagBean != null && tagBean!!.isEdit) {
            binding.etTagName.setText(tagBean?.name ?: "")
        }
        initColorList()
        //edittext 焦点变化时的处理
        binding.etTagName.setOnFocusChangeListener { view, isFocused ->
            onNameFocusChanged(
                this@TagNewOrEditActivity, view, isFocused
            )
        }
    }


    fun initColorList() {
        // Colours are numbered 1 to 9, and 0 means no colour. An item starts selected only when
        // the bean's colour equals i. For example, colour 3 marks only item 3, and colour 0 or no
        // bean leaves all nine unselected.
        for (i in 1..9) {
            //默认最小是0 正常1-9序列 不选中
            if (tagBean == null || (tagBean != null && tagBean!!.color == 0) || (tagBean != null && tagBean!!.color != i)) {
                colorItems.add(NewTagBean("", i, false))

            } else {
                colorItems.add(
                    NewTagBean(
                        if (tagBean != null) tagBean!!.name ?: "" else "",
                        i,
                        true
                    )
                )

            }
        }
        // Nine items in five columns give one row of five and one row of four.
        binding.mTagRecycler.grid(5)
            .setup {
                //添加类型
                if (Modifier.isInterface(NewTagBean::class.java.modifiers)) {
                    addInterfaceType(NewTagBean::class.java) { R.layout.item_add_tag }
                } else {
                    typePool[NewTagBean::class.java] = { R.layout.item_add_tag }
                }
                //设置点击事件
                onBind {
                    val typeData = getModel<NewTagBean>()
                    val bindTag = getBinding<ItemAddTagBinding>()
                    TagColors.applyTagColors(typeData.color, bindTag.rvTagColor)
                    // The selection is shown only by the border colour: the main colour when
                    // selected, transparent otherwise.
                    if (typeData.selected) {
                        bindTag.rrTagRoot.helper.setBorderColorNormal(ColorUtils.getColor(R.color.main_color))
                    } else {
                        bindTag.rrTagRoot.helper.setBorderColorNormal(ColorUtils.getColor(R.color.transparent))
                    }
                    //点击
                    val rrTagRoot: View = bindTag.rrTagRoot
                    // Clears every item before marking this one and redraws all rows, so the
                    // earlier swatch loses its border.
                    val onClick: (View) -> Unit = {
                        colorItems.forEach { item -> item.selected = false }
                        typeData.selected = true
                        notifyDataSetChanged()
                    }
                    //有生命周期时通过 flow 分发点击, 否则直接设置监听
                    val lifecycleScope = rrTagRoot.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                    if (lifecycleScope == null) {
                        rrTagRoot.setOnClickListener { onClick(it) }
                    } else {
                        // Cancels the previous collector for this view. That closes its flow, and
                        // its awaitClose block then removes its listener.
                        clickJobs.remove(rrTagRoot)?.cancel()
                        try {
                            clickJobs[rrTagRoot] = callbackFlow<View> {
                                rrTagRoot.setOnClickListener { view ->
                                    if (!isClosedForSend) {
                                        try {
                                            trySend(view)
                                        } catch (e: CancellationException) {
                                        }
                                    }
                                }
                                // Keeps the flow open until its job is cancelled or the lifecycle
                                // scope ends, then detaches the click listener.
                                awaitClose { rrTagRoot.setOnClickListener(null) }
                            }.onEach { onClick(rrTagRoot) }
                                .launchIn(rrTagRoot.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                        } catch (e: Exception) {
                            // Reached when the launch fails, for example when the lifecycle owner
                            // lookup now returns null. In that case the swatch keeps no working
                            // click handler from this bind.
                            LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                            e.printStackTrace()
                        }
                    }
                }
            }
            .models = colorItems
    }

    private fun saveTag() {
        // Whitespace is trimmed first, so a name made only of spaces is rejected.
        val tagName = binding.etTagName.text.trim()
        if (TextUtils.isEmpty(tagName)) {
            ToastUtils.show(ResourceUtils.getString(R.string.tag_name_hint))
            return
        }
        //取选中的颜色
        var selectedColor = -1
        colorItems.forEach { item ->
            if (item.selected) {
                selectedColor = item.color
            }
        }
        if (selectedColor == -1) {
            ToastUtils.show(ResourceUtils.getString(R.string.please_select_tag))
            return
        }
        // The update uses the bean's id, falling back to 0 when the id is null.
        if (tagBean != null && tagBean!!.isEdit) {
            viewModel.updateTag(tagBean?.id ?: 0, tagName.toString(), selectedColor)
        } else {
            viewModel.createTag(tagName.toString(), selectedColor)
        }
    }


    companion object {
        /**
         * Shared by start and by the tagBean lookup, so both must use the same key.
         */
        const val EXTRA_TAG_KEY = "JUMP_TAG_STR"

        private fun onSaveState(activity: TagNewOrEditActivity, resource: Resource<Any>) {
            // Passes two callbacks to handleState: the first closes the screen, the second toasts
            // the error's message.
            handleState(
                activity, resource,
                { activity.finish() }, { error -> ToastUtils.show(error.errorMsg) }
            )
        }

        private fun onUpdateState(activity: TagNewOrEditActivity, resource: Resource<Any>) {
            handleState(
                activity, resource,
                { activity.finish() }, { error -> ToastUtils.show(error.errorMsg) }
            )
        }

        private fun onNameFocusChanged(
            activity: TagNewOrEditActivity,
            view: View?,
            isFocused: Boolean
        ) {
            // Turns the underline under the name field blue while it has focus and back to the
            // border colour when focus leaves.
            if (isFocused) {
                activity.binding.viewLineTag.background =
                    activity.getDrawable(R.color.blue_2877)
            } else {
                activity.binding.viewLineTag.background =
                    activity.getDrawable(R.color.border_color_n6)
            }

        }

        /**
         * Passing null opens the screen for a new tag, and passing a bean with isEdit true opens
         * it for editing.
         */
        fun start(activity: ComponentActivity, mTagChilrenBean: TagFatherBean.TagChilrenBean?) {
            val intent = Intent(activity, TagNewOrEditActivity::class.java)
            intent.putExtra(EXTRA_TAG_KEY, mTagChilrenBean)
            activity.startActivity(intent)
        }
    }
}
