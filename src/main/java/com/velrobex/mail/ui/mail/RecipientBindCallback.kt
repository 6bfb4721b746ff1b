/*
 * Binds the three row types of the compose screen's recipient list: a title row, one bubble per
 * recipient, and a free-text input row. Bubbles and the title get their clicks through a flow in
 * the view's lifecycle scope, or through a plain listener when no lifecycle owner is found. When
 * the input row loses focus, its text becomes a new recipient. Delete on an empty field removes
 * the model at index size minus two. Every branch reads and writes shared activity state such as
 * toEdit, focusRow and carbonFocused.
 */
package com.velrobex.mail.ui.mail

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.BindingAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.velrobex.mail.databinding.ItemWriteRecipientBubbleBinding
import com.velrobex.mail.databinding.ItemWriteRecipientEditBinding
import com.velrobex.mail.databinding.ItemWriteRecipientTitleBinding
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import mail.util.EmailDomains
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.image.ResourceUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.addModels
import java.util.WeakHashMap

class RecipientBindCallback(
    private val setup: BindingAdapter,
    private val activity: MailWriteActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The model is looked up by the holder's current adapter position, so it reflects the list
        // as it stands at bind time.
        val position = holder.adapterPosition
        val model = setup.getModel<WriteRecipientBean>(position)

        when (holder.itemViewType) {
            R.layout.item_write_recipient_bubble -> {
                val v = holder.getBinding<ItemWriteRecipientBubbleBinding>()

                // 解析收件人姓名（优先 nickName，无则用 userName）
                val displayText = if (model.nickName.isEmpty()) model.userName else model.nickName
                v.tvRecipient.text = displayText
                val solvaLio = RecipientClickHandler(setup, activity, holder)
                // With no lifecycle owner a plain listener is set. Otherwise clicks are collected
                // as a flow launched in the owner's lifecycle coroutine scope, so collection ends
                // when that scope is cancelled.
                if (v.tvRecipient.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                    v.tvRecipient.setOnClickListener(FunctionClickListener(solvaLio))
                } else {
                    try {
                        // The owner is looked up again here; if it has gone by now, the !! throws
                        // and the catch below only logs.
                        callbackFlow { solvaLioProducer(v.tvRecipient) }
                            .onEach { solvaLioInvoker(solvaLio, v.tvRecipient) }
                            .launchIn(v.tvRecipient.findViewTreeLifecycleOwner()!!.lifecycle.coroutineScope)
                    } catch (e: Exception) {
                        // 兜底：view已detach，lifecycle获取不到LifecycleOwner
                        LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                        e.printStackTrace()
                    }
                }


                // 已点击状态：选中背景 + 白色文字
                if (model.clicked) {
                    // Binding a clicked bubble also focuses the input row, marks and highlights
                    // row 1, and clears clicked state in the cc and carbon lists.
                    v.tvRecipient.background = activity.createSubjectBackground()
                    v.tvRecipient.setTextColor(ResourceUtils.getColor(R.color.white))
                    activity.focusEditText(activity.toEdit)
                    activity.focusRow = 1
                    activity.highlightRow(1)
                    activity.clearClickedCc()
                    activity.clearClickedCarbon()
                    activity.updateTitle()
                } else {
                    // 未点击状态：根据邮箱校验结果决定样式
                    if (EmailDomains.isKnownDomain(model.userName)) {
                        // 校验通过 → 普通背景 + 深色文字
                        v.tvRecipient.background = activity.createHoverBackground()
                        v.tvRecipient.setTextColor(
                            ResourceUtils.getColor(R.color.text_color_n1)
                        )
                    } else {
                        // 校验不通过 → 警告背景 + 警告色文字
                        v.tvRecipient.background = activity.createTagBackground()
                        v.tvRecipient.setTextColor(
                            ResourceUtils.getColor(R.color.fuc_warning)
                        )
                    }
                }
            }

            R.layout.item_write_recipient_edit -> {
                val v = holder.getBinding<ItemWriteRecipientEditBinding>()
                // Every bind of the edit row registers its EditText with the activity, so
                // toEdit holds the most recently bound input.
                activity.toEdit = v.editInput
                // Turning off horizontal scrolling and removing the line cap lets a long address
                // wrap inside the input instead of scrolling sideways.
                v.editInput.setHorizontallyScrolling(false)
                v.editInput.maxLines = Int.MAX_VALUE

                // 输入框授权 flexGrow，占据剩余空间
                val lp = v.editInput.layoutParams
                // flexGrow is set only under flexbox layout params; params of any other layout
                // manager are left unchanged.
                if (lp is FlexboxLayoutManager.LayoutParams) {
                    lp.flexGrow = 1f
                }

                // 触摸与焦点监听
                v.editInput.setOnTouchListener { view, event -> onEditTouch(activity, view, event) }
                v.editInput.setOnFocusChangeListener { view, hasFocus -> onEditFocusChange(activity, v, model, view, hasFocus)
                }

                // 监听输入变化
                inputWatchers.remove(v.editInput)?.let { v.editInput.removeTextChangedListener(it) }
                val inputWatcher = RecipientInputWatcher(activity, v, model, activity)
                inputWatchers[v.editInput] = inputWatcher
                v.editInput.addTextChangedListener(inputWatcher)

                // 按键监听：输入框为空时按删除键，移除最后一个收件人
                v.editInput.setOnKeyListener { view, keyCode, event -> onEditKey(activity, v, view, keyCode, event) }
            }


            R.layout.item_write_recipient_title -> {
                val v = holder.getBinding<ItemWriteRecipientTitleBinding>()

                // 记录第一个收件人元素
                activity.mTvFirst = v.tvFirst
                // Same click wiring as the bubble row: a flow in the lifecycle scope when an owner
                // exists, a plain listener otherwise, and only a log if the owner vanishes.
                val titleClick = RecipientTitleClickHandler(activity, v)
                if (v.tvFirst.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                    v.tvFirst.setOnClickListener(FunctionClickListenerTwo(titleClick))
                } else {
                    try {
                        callbackFlow { solvaLioProducerTwo(v.tvFirst) }
                            .onEach { solvaLioInvokerTwo(titleClick, v.tvFirst) }
                            .launchIn(v.tvFirst.findViewTreeLifecycleOwner()!!.lifecycle.coroutineScope)
                    } catch (e: Exception) {
                        // 兜底：view已detach，lifecycle获取不到LifecycleOwner
                        LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One watcher per EditText view, held in a map keyed weakly by the view and shared by
         * every instance of this callback.
         */
        private val inputWatchers = WeakHashMap<View, RecipientInputWatcher>()

        // 编辑框点击，确保所有界面状态一致性
        private fun onEditTouch(
            activity: MailWriteActivity,
            view: View,
            event: MotionEvent
        ): Boolean {
            // Returning true consumes the touch, so the EditText's own touch handling does not
            // run. The keyboard is shown explicitly and row 1 is made active instead.
            KeyboardUtils.showSoftInput(view)

            activity.focusRow = 1
            activity.highlightRow(1)
            activity.clearEditFocus()
            activity.updateTitle()
            return true
        }

        private fun onEditFocusChange(
            activity: MailWriteActivity,
            v: ItemWriteRecipientEditBinding,
            model: WriteRecipientBean,
            view: View,
            hasFocus: Boolean,
        ) {
            LogUtils.d("收件人Edit获取焦点：$hasFocus")
            //失去焦点时进行邮箱添加操作
            if (!hasFocus && !activity.carbonFocused) {//失去焦点后清除内容
                val inputText = v.editInput.text.toString().trim()
                if (inputText.isNotBlank()) {
                    //如果有内容，进行添加操作
                    val addNewRecipient = mutableListOf(
                        WriteRecipientBean(
                            model.id,
                            1,
                            (activity.mDataBind.rvRecipient.models?.size
                                ?: 0) - 1,
                            userName = inputText
                        )
                    )
                    activity.mDataBind.rvRecipient.addModels(
                        addNewRecipient,
                        false,
                        index = (activity.mDataBind.rvRecipient.models?.size
                            ?: 0) - 1
                    )
                    //编辑完成
                    LogUtils.e("收件人添加完毕")
                    // Clearing the field keeps the same address from being committed again on the
                    // next focus loss.
                    v.editInput.setText("")
                    v.editInput.isCursorVisible = true
                }
                activity.carbonFocused = false

            }
         }


        private fun onEditKey(
            activity: MailWriteActivity,
            v: ItemWriteRecipientEditBinding,
            view: View,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {

            LogUtils.d("按下了" + keyCode)

            // Only a DEL key-down is handled here; key-up, other keys and a null event return
            // false, so default handling proceeds.
            if (event != null) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        //按下删除键
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // If any recipient is clicked, or text remains in the field, false
                            // leaves the key unconsumed.
                            if (!activity.hasNoClickedRecipient()) {
                                return false
                            }
                            //输入框为空时才移除收件人
                            if (v.editInput.text.isNotEmpty()) {
                                return false
                            }
                            // Size minus two targets the item before the last. With 4 models index
                            // 2 is removed; with 2 models the index is 0 and the > 0 check removes
                            // nothing.
                            val shouldRemoveRecipientPosition =
                                (activity.mDataBind.rvRecipient.models?.size ?: 0)-2
                            if(shouldRemoveRecipientPosition>0){
                                val mutableRecipientList = activity.mDataBind.rvRecipient.mutable
                                mutableRecipientList.removeAt(shouldRemoveRecipientPosition)
                                activity.mDataBind.rvRecipient.bindingAdapter.notifyItemRemoved(shouldRemoveRecipientPosition)
                            }
                            // True is returned even when nothing was removed, so the key is
                            // consumed either way.
                            return true
                        }

                    }

                    else -> return false
                }
            }
            return false
        }
    }
}
