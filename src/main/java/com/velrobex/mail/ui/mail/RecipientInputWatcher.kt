package com.velrobex.mail.ui.mail

import android.text.Editable
import android.text.TextWatcher
import recycler.RecyclerUtils
import com.velrobex.mail.databinding.ItemWriteCcEditBinding
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean

/** 收件人输入：输入空格时把内容生成气泡，输入换行时去掉换行符。 */
class CcTextWatcher(
    private val activity: MailWriteActivity,
    private val binding: ItemWriteCcEditBinding,
    private val bean: WriteRecipientBean,
    activity1: MailWriteActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s!!
        // Example: typing a space after "bob" records start 3, so last is " ".
        val last = text.subSequence(activity.toRowIndex, text.length).toString()
        if (last == "\n") {
            // setText re-runs this watcher on the text without the newline.
            binding.editInput.setText(text.subSequence(0, text.length - 1).toString())
        }
        if (last == " ") {
            activity.ccFocused = true
        }
        val toString = text.toString().trim()
        if (activity.ccFocused) {
            if (toString.isNotBlank()) {
                activity.toEdit?.isFocusableInTouchMode = false
                // The bubble goes at size-1, before the current last row; a null list gives -1.
                val index = (RecyclerUtils.getItems(activity.mDataBind.rvCarbon)?.size ?: 0) - 1
                RecyclerUtils.addItems(
                    activity.mDataBind.rvCarbon,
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
                // This re-enters the watcher with blank text, which adds no bubble and only resets
                // the flag.
                binding.editInput.setText("")
                binding.editInput.requestFocus()
                binding.editInput.isCursorVisible = true
            }
            activity.ccFocused = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Records where the edit starts; afterTextChanged takes from here to the end as the typed
        // text.
        activity.toRowIndex = start
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
