/*
 * Binds the two kinds of rows in a flexbox recipient list: recipient bubbles and the trailing text
 * input that turns typed text into new bubbles. Each bind picks a branch by view type, and both
 * branches read and write state held on MailWriteActivity (focusRow, toFocused, toRowIndex,
 * ccEdit) and on the activity's rvCc list. Bubble clicks reach RecipientClickAction, through a
 * lifecycle-scoped Flow when one is available. The input commits text on a space or on focus loss,
 * and removes the previous bubble on delete.
 */
package com.velrobex.mail.ui.mail

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.BindingAdapter
import app.image.ResourceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.velrobex.mail.databinding.ItemWriteCcBubbleBinding
import com.velrobex.mail.databinding.ItemWriteCcEditBinding
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mail.util.EmailDomains
import java.util.concurrent.CancellationException
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.addModels

/**
 * 收件人行的ViewBinder
 * - 处理气泡行和输入框行的绑定和交互
 */
class RecipientViewBinder(
    private val setup: BindingAdapter,
    private val activity: MailWriteActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * Keyed by view with weak keys, so an entry goes away once its recycled view is collected; one
     * click-collecting job is kept per bubble text view.
     */
    private val clickJobs = WeakHashMap<View, Job>()
    /**
     * Holds the watcher last added to each input view, so a rebind can remove it before adding a
     * new one.
     */
    private val textWatchers = WeakHashMap<View, TextWatcher>()

    /**
     * Runs on every bind and rebind of a holder, so listeners set here replace or guard against
     * the ones set on the same recycled view earlier.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bindingBean = setup.getModel<WriteRecipientBean>(holder.adapterPosition)
        when (holder.itemViewType) {
            R.layout.item_write_cc_bubble -> {
                val bubbleBinding = holder.getBinding<ItemWriteCcBubbleBinding>()
                bubbleBinding.tvRecipient.text =
                    if (bindingBean.nickName.isEmpty()) bindingBean.userName else bindingBean.nickName
                val tvRecipient = bubbleBinding.tvRecipient
                val onRecipientClick = RecipientClickAction(setup, activity, holder)
                // 有生命周期作用域时通过Flow分发点击，否则直接设置点击监听
                val lifecycleScope = tvRecipient.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                if (lifecycleScope == null) {
                    tvRecipient.setOnClickListener { onRecipientClick(it) }
                } else {
                    try {
                        // A new flow starts only when no active job exists for this view, so
                        // rebinding a recycled bubble does not stack collectors; the job ends when
                        // the lifecycle scope is cancelled.
                        if (clickJobs[tvRecipient]?.isActive != true) clickJobs[tvRecipient] = callbackFlow<View> {
                            tvRecipient.setOnClickListener { view ->
                                if (!isClosedForSend) {
                                    try {
                                        trySend(view)
                                    } catch (e: CancellationException) {
                                    }
                                }
                            }
                            // When the flow closes, the click listener is cleared so the view
                            // stops forwarding clicks to a finished collector.
                            awaitClose { tvRecipient.setOnClickListener(null) }
                        }.onEach { onRecipientClick(tvRecipient) }
                            .launchIn(tvRecipient.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                    } catch (e: Exception) {
                        // Any failure while building the flow is only logged, and the bubble is
                        // left without this click path.
                        LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                        e.printStackTrace()
                    }
                }
                // A clicked bubble moves focus to the stored input, marks row 2 in the activity,
                // clears the clicked state of the other recipient rows and is drawn with the
                // selected background and white text.
                if (bindingBean.clicked) {
                    activity.focusEditText(activity.ccEdit)
                    activity.focusRow = 2
                    activity.highlightRow(2)
                    activity.clearClickedTo()
                    activity.clearClickedCarbon()
                    activity.updateTitle()
                    bubbleBinding.tvRecipient.background = activity.createSubjectBackground()
                    bubbleBinding.tvRecipient.setTextColor(ResourceUtils.getColor(R.color.white))
                } else {
                    // Unclicked bubbles are styled by domain: a known domain gets the normal
                    // style, and any other address gets the tag background with the warning color.
                    if (EmailDomains.isKnownDomain(bindingBean.userName)) {
                        bubbleBinding.tvRecipient.background = activity.createHoverBackground()
                        bubbleBinding.tvRecipient.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))
                    } else {
                        bubbleBinding.tvRecipient.background = activity.createTagBackground()
                        bubbleBinding.tvRecipient.setTextColor(ResourceUtils.getColor(R.color.fuc_warning))
                    }
                }
            }
            R.layout.item_write_cc_edit -> {
                val editBinding = holder.getBinding<ItemWriteCcEditBinding>()
                activity.ccEdit = editBinding.editInput
                // 允许自动换行
                with(editBinding.editInput) {
                    setHorizontallyScrolling(false)
                    maxLines = Int.MAX_VALUE
                }
                (editBinding.editInput.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexGrow = 1f
                // 触摸输入框时切换行状态并消费事件
                editBinding.editInput.setOnTouchListener { view, _ ->
                    KeyboardUtils.showSoftInput(view)
                    activity.focusRow = 2
                    activity.highlightRow(2)
                    activity.clearEditFocus()
                    activity.updateTitle()
                    // Returning true consumes the touch, so the EditText's own touch handling is
                    // skipped and the keyboard is shown explicitly above.
                    true
                }
                // 失去焦点时把已输入的文字提交为收件人
                editBinding.editInput.setOnFocusChangeListener { _, hasFocus ->
                    LogUtils.d("收件人Edit获取焦点：$hasFocus")
                    // Commits on focus loss only when no space-triggered commit is pending through
                    // toFocused.
                    if (hasFocus.not()
                        && activity.toFocused.not()) {
                        val focusTxt = editBinding.editInput.text.toString().trim()
                        if (focusTxt.isNotBlank()) {
                            activity.toEdit?.isFocusableInTouchMode = false
                            val rvCc = activity.mDataBind.rvCc
                            // The new bubble goes in just before the last item. For example, with
                            // [A, B, input] the size is 3, oIndex is 2, and the bubble is inserted
                            // at 2, pushing the input to 3.
                            val oIndex = (rvCc.models?.size ?: 0) - 1
                            val recipients = mutableListOf(
                                WriteRecipientBean(bindingBean.id, 1, oIndex, userName = focusTxt)
                            )
                            val rvCc2 = activity.mDataBind.rvCc
                            rvCc2.addModels( recipients, false, oIndex)
                            editBinding.editInput.setText("")
                            editBinding.editInput.isCursorVisible = true
                        }
                        // Reset whether or not anything was committed.
                        activity.toFocused = false
                    }
                }
                // 监听输入：记录输入起始位置，空格提交
                textWatchers.remove(editBinding.editInput)?.let { editBinding.editInput.removeTextChangedListener(it) }
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Records where the edit starts, so afterTextChanged can look only at the
                        // newly changed tail.
                        activity.toRowIndex = start
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                    override fun afterTextChanged(s: Editable?) {
                        s!!
                        // This takes the text from the edit start to the end. Typing a space after
                        // "abc" gives start 3 and s "abc ", so btw is " "; typing in the middle
                        // includes the following text, so no commit happens.
                        val btw = s.subSequence(activity.toRowIndex, s.length).toString()
                        if (btw == "\n") {
                            // Drops the last character so that a newline does not stay in the
                            // field.
                            editBinding.editInput.setText(s.subSequence(0, s.length - 1).toString())
                        }
                        if (btw == " ") {
                            activity.toFocused = true
                        }
                        if (activity.toFocused) {
                            // The whole trimmed field becomes one recipient, placed before the
                            // last list item as in the focus-loss path.
                            val chip = s.toString().trim()
                            if (chip.isNotBlank()) {
                                activity.toEdit?.isFocusableInTouchMode = false
                                val rvCc = activity.mDataBind.rvCc
                                val oIndex = (rvCc.models?.size ?: 0) - 1
                                val newBean = WriteRecipientBean(bindingBean.id, 1, oIndex, userName = chip)
                                val recipients = mutableListOf(newBean)
                                val rvCc2 = activity.mDataBind.rvCc
                                rvCc2.addModels( recipients, false, oIndex)
                                editBinding.editInput.setText("")
                                // Focus is kept so that typing can go on into the cleared field.
                                editBinding.editInput.requestFocus()
                                editBinding.editInput.isCursorVisible = true
                            }
                            activity.toFocused = false
                        }
                    }
                }
                editBinding.editInput.addTextChangedListener(textWatcher)
                textWatchers[editBinding.editInput] = textWatcher
                // 删除时的行为：空输入删除上一行chip
                editBinding.editInput.setOnKeyListener { view, keyCode, event ->
                    if (event != null && keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                        LogUtils.d("抄送收到删除键")
                        if (activity.hasNoClickedRecipient()) {
                            if (editBinding.editInput.text.isEmpty()) {
                                val dataList = 
                                    activity.mDataBind.rvCc
                                .models?.size ?: 0
                                // Removes the item just before the last one when there are more
                                // than 2 items. For example, with [X, A, input] the size is 3 and
                                // index 1 (A) is removed; with only 2 items nothing is removed.
                                if (dataList > 2) {
                                    val rvCc = activity.mDataBind.rvCc
                                    val items = rvCc.mutable
                                    items.removeAt(dataList - 2)
                                    
                                        activity.mDataBind.rvCc
                                    .bindingAdapter.notifyItemRemoved(dataList - 2)
                                }
                                // The DEL is consumed whenever the field is empty, even when
                                // nothing was removed.
                                return@setOnKeyListener true
                            }
                        }
                    }
                    // Returning false lets the EditText delete characters as usual.
                    return@setOnKeyListener false
                }
            }
        }
    }
}
