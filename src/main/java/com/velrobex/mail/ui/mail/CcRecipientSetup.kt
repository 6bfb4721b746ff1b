/*
 * Binds each row of the carbon-copy recipient list according to its view type: a title row, a
 * recipient bubble, or the text input. Bubbles show a name and get clicks either from a
 * lifecycle-scoped flow built on watchClicks or from a plain listener. Their colours depend on the
 * clicked flag and on whether EmailDomains knows the address. The input turns its trimmed text
 * into a new bubble when it loses focus, and removes a bubble on backspace when it is empty. All
 * branches read and write shared activity state such as carbonEdit, focusRow, ccFocused and the
 * clicked flags.
 */
package com.velrobex.mail.ui.mail

import com.drake.brv.BindingAdapter
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.velrobex.mail.databinding.ItemWriteCcBubbleBinding
import com.velrobex.mail.databinding.ItemWriteCcEditBinding
import com.velrobex.mail.databinding.ItemWriteCcTitleBinding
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

/**
 * Acts as an onBind callback: it receives each bound holder and handles it by the holder's item
 * view type.
 */
class CcRecipientSetup(
    private val setup: BindingAdapter,
    private val activity: MailWriteActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Weak keys let a discarded input view be garbage-collected along with its watcher entry.
     */
    private val ccWatchers = WeakHashMap<TextView, TextWatcher>()

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // The model is read once at the holder's current adapter position, and the bubble and
        // input branches both use it.
        val bean = setup.getModel<WriteRecipientBean>(onBind.adapterPosition)
        when (onBind.itemViewType) {
            R.layout.item_write_cc_title -> {
                val binding = onBind.getBinding<ItemWriteCcTitleBinding>()
                binding.tvFirst.text = ResourceUtils.getString(R.string.str_carbon)
            }
            R.layout.item_write_cc_bubble -> {
                val binding = onBind.getBinding<ItemWriteCcBubbleBinding>()
                val  flow = binding.tvRecipient
                // When the nickname is empty the user name is shown instead, so a bubble made from
                // typed text shows the address itself.
                flow.text = bean.nickName.ifEmpty { bean.userName }
                val click = RecipientClearHandler(setup, activity, onBind)
                // Without a lifecycle owner a plain listener is set. Otherwise clicks are
                // collected in the owner's coroutine scope and stop when that scope is cancelled.
                // If the owner disappears between the check and the !! below, the exception is
                // caught and logged.
                if (null == flow.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope) {
                    flow.setOnClickListener(ClickFunctionListener(click))
                } else {
                    try {
                        callbackFlow { watchClicks(flow) }.onEach(ClickInvoker28(click, flow))
                            .launchIn(flow.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                    } catch (e: Exception) {
                        LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                        e.printStackTrace()
                    }
                }
                // A clicked bubble is drawn highlighted. It also moves focus to the carbon input,
                // selects row 5, clears the other lists' clicked flags and refreshes the title.
                if (bean.clicked) {
                    flow.background = activity.createSubjectBackground()
                    flow.setTextColor(ResourceUtils.getColor(R.color.white))
                    activity.focusEditText(activity.carbonEdit)
                    activity.focusRow = 5
                    activity.highlightRow(5)
                    activity.clearClickedCc()
                    activity.clearClickedTo()
                    activity.updateTitle()
                } else if (EmailDomains.isKnownDomain(bean.userName)) {
                    flow.background = activity.createHoverBackground()
                    flow.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))
                } else {
                    flow.background = activity.createTagBackground()
                    flow.setTextColor(ResourceUtils.getColor(R.color.fuc_warning))
                }
            }
            R.layout.item_write_cc_edit -> {
                val binding = onBind.getBinding<ItemWriteCcEditBinding>()
                // Registered with the activity so other handlers can reach this input through
                // carbonEdit.
                activity.carbonEdit = binding.editInput
                // 允许换行：禁用单行模式，设置足够的最大行数，并让 FlexboxLayout 占满剩余宽度
                binding.editInput.setHorizontallyScrolling(false)
                // Together with disabling horizontal scrolling, this lets long input wrap onto
                // more lines instead of scrolling sideways.
                binding.editInput.maxLines = Int.MAX_VALUE
                (binding.editInput.layoutParams as? FlexboxLayoutManager.LayoutParams)?.let {
                    it.flexGrow = 1f
                }
                // Returning true consumes the touch, so the default EditText touch handling does
                // not run, and the keyboard is shown manually here.
                binding.editInput.setOnTouchListener { v, event ->
                    KeyboardUtils.showSoftInput(v)
                    activity.focusRow = 5
                    activity.highlightRow(5)
                    activity.clearEditFocus()
                    activity.updateTitle()
                    true
                }
                binding.editInput.setOnFocusChangeListener { v, hasFocus ->
                    LogUtils.d("密送人人Edit获取焦点：" + hasFocus)
                    // Text is committed only on focus loss and only while ccFocused is false.
                    // Input that is blank after trimming is left alone and creates no bubble.
                    if (!hasFocus) {
                        if (!activity.ccFocused) {
                            val content = binding.editInput.text.toString().trim()
                            if (content.isNotBlank()) {
                                activity.toEdit?.isFocusableInTouchMode = false

                                // 创建新气泡
                                val insertPos =  (activity.mDataBind.rvCarbon.models?.size ?: 0) - 1
                                // Example: with models [title, bubble, input] the size is 3, so
                                // insertPos is 2 and the new bubble is placed just before the
                                // input, which stays last.
                                val insertBean =
                                    WriteRecipientBean(
                                        bean.id,
                                        1,
                                        insertPos,
                                        userName = content
                                    )
                                activity.mDataBind.rvCarbon.addModels(
                                    mutableListOf(insertBean),
                                    false,
                                    insertPos
                                )

                                // Clearing the input after insertion keeps the same text from
                                // being committed again on the next focus loss.
                                binding.editInput.setText("")
                                binding.editInput.isCursorVisible = true
                            }
                            activity.ccFocused = false
                        }
                    }
                }
                val ccWatcher = CcTextWatcher(
                        activity,
                      binding,
                      bean,
                        activity
                    )
                // put returns the watcher bound earlier to this same view. Removing it keeps a
                // rebound view from stacking duplicate watchers.
                ccWatchers.put(binding.editInput, ccWatcher)?.let {
                    binding.editInput.removeTextChangedListener(it)
                }
                binding.editInput.addTextChangedListener(ccWatcher)
                // Only a DEL key-down is handled here. Returning false for every other key lets
                // the EditText process it normally.
                binding.editInput.setOnKeyListener { _, keyCode, event ->
                    if (null != event) {
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                LogUtils.d("密送收到删除键")
                                if (activity.hasNoClickedRecipient()) {
                                    // 输入框为空时按删除键，移除最后一个气泡
                                    if (binding.editInput.text.isEmpty()) {
                                        // Example: models [title, a, b, input] give a size of 4,
                                        // so index 2 (b, the bubble just before the input) is
                                        // removed. With a size of 2 or less nothing is removed,
                                        // but the key is still consumed.
                                        val lastPos =  activity.mDataBind.rvCarbon.models?.size ?: 0
                                        if (lastPos > 2) {
                                            activity.mDataBind.rvCarbon.mutable
                                                .removeAt(lastPos - 2)
                                            activity.mDataBind.rvCarbon.bindingAdapter
                                                .notifyItemRemoved(lastPos - 2)
                                        }
                                        return@setOnKeyListener true
                                    }
                                }
                            }
                        }
                    }
                    false
                }

            }
        }
    }
}
