/*
 * Two text watchers turn typed text into recipient bubbles, one feeding the carbon-copy list and
 * one the main recipient list. Before each edit the change's start offset is stored on the
 * activity, and after it the text from that offset to the end is taken as the new input. A
 * trailing newline is removed by rewriting the field. A space sets an activity flag, and while it
 * is set the trimmed field text becomes a type 1 bubble inserted before the list's last item; then
 * the field is cleared and refocused and the flag is reset.
 */
package com.velrobex.mail.ui.mail

import android.text.Editable
import android.text.TextWatcher
import com.velrobex.mail.databinding.ItemWriteCcEditBinding
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.databinding.ItemWriteRecipientEditBinding
import com.drake.brv.utils.models
import com.drake.brv.utils.addModels

/** 收件人输入：输入空格时把内容生成气泡，输入换行时去掉换行符。 */
class CcTextWatcher(
    private val activity: MailWriteActivity,
    private val binding: ItemWriteCcEditBinding,
    private val bean: WriteRecipientBean,
    activity1: MailWriteActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s!!
        // Typing a space after "bob" stores start 3, so this slice is the single space.
        val last = text.subSequence(activity.toRowIndex, text.length).toString()
        if (last == "\n") {
            // Rewriting the field without the newline re-enters this watcher before the checks
            // below run.
            binding.editInput.setText(text.subSequence(0, text.length - 1).toString())
        }
        if (last == " ") {
            activity.ccFocused = true
        }
        val toString = text.toString().trim()
        if (activity.ccFocused) {
            if (toString.isNotBlank()) {
                activity.toEdit?.isFocusableInTouchMode = false
                // Size minus one puts the bubble ahead of the last item, so with two models it is
                // inserted at index 1.
                val index = (activity.mDataBind.rvCarbon.models?.size ?: 0) - 1
                activity.mDataBind.rvCarbon.addModels(
                    mutableListOf(
                        WriteRecipientBean(
                            id = bean.id,
                            type = 1,
                            position = index,
                            userName = toString
                        )
                    ),
                    false,
                    index
                )
                // Clearing the field re-enters this watcher with empty text, which only resets the
                // flag because the trimmed text is blank.
                binding.editInput.setText("")
                binding.editInput.requestFocus()
                binding.editInput.isCursorVisible = true
            }
            activity.ccFocused = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        activity.toRowIndex = start
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

class RecipientInputWatcher(
    private val activity: MailWriteActivity,
    private val binding: ItemWriteRecipientEditBinding,
    private val bean: WriteRecipientBean,
    owner: MailWriteActivity
) : TextWatcher {

    // 文本改变后
    override fun afterTextChanged(s: Editable?) {
        // 取出本次新输入的文字
        val currentText = s!!.subSequence(
            activity.ccRowIndex,
            s.length
        ).toString()
        LogUtils.d("---------------------------" + currentText)

        // 回车键：去掉末尾的换行符
        if (currentText == "\n") {
            // Unlike the carbon-copy watcher, a newline here skips the bubble step through the
            // else branch.
            val string = s.subSequence(0, s.length - 1).toString()
            binding.editInput.setText(string)
        } else {
            if (currentText == " ") { // 按下空格添加
                activity.carbonFocused = true
            }

            // 添加用户逻辑
            if (activity.carbonFocused) {
                val string = s.toString().trim()
                if (!string.isBlank()) {
                    val recipientAdapter = activity.mDataBind.rvRecipient
                    // The same insertion rule as the carbon-copy list applies, so three models
                    // give index 2, just before the last one.
                    val itemIndex = (recipientAdapter.models?.size ?: 0) - 1
                    val items = mutableListOf(
                        WriteRecipientBean(
                            id = bean.id,
                            type = 1,
                            itemIndex,
                            userName = string
                        )
                    )

                    activity.mDataBind.rvRecipient.addModels(
                        items,
                        false,
                        itemIndex
                    )

                    LogUtils.e("收件人添加完毕") // 添加完毕清除页面内容

                    binding.editInput.setText("")
                    binding.editInput.requestFocus()
                    binding.editInput.isCursorVisible = true
                    // 清除页面内容结束
                }
                activity.carbonFocused = false
            }

        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // 记录本次改动的起始位置，用于取出新输入的文字
        activity.ccRowIndex = start
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
