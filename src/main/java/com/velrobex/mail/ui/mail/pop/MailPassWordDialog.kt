/*
 * Bottom sheet that collects a password for an encrypted mail and passes it, with the checkbox
 * state, to the listener. The confirm button accepts only a trimmed input of exactly six
 * characters. Anything else shows a toast and keeps the sheet open, while cancel simply dismisses
 * it.
 */
package com.velrobex.mail.ui.mail.pop

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.callback.PasswordListener
import app.image.ResourceUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import toast.ToastUtils

/**
 * Sets the password of an encrypted mail: a 6-digit password and the checkbox state go to
 * [PasswordListener.onPasswordChecked].
 */
class MailPassWordDialog(activity: Activity, private val listener: PasswordListener) : BottomSheetDialog(activity) {
    init {
        setContentView(R.layout.bottom_dialog_mail_pass_word)
        val pwd = findViewById<EditText>(R.id.et_pwd)!!
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_sure)!!.setOnClickListener {
            val pw = pwd.text.toString().trim()
            // Only the length is checked, after trimming: " 123456 " passes, but "12345" or any
            // seven characters do not.
            if (pw.length != 6) {
                ToastUtils.show(ResourceUtils.getString(R.string.please_input_six_password))
            } else {
                // The listener runs before dismiss, so it is called while the sheet is still
                // showing.
                listener.onPasswordChecked(pw, findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
                dismiss()
            }
        }
    }
}
