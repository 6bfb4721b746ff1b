/*
 * Unlocks a password-protected mail item by checking the typed password against the bean's, then
 * swaps the password views for the web body and re-enables reply and attachments.
 */
package com.velrobex.mail.ui.mail

import android.text.TextUtils
import android.view.View
import com.velrobex.mail.R
import app.image.ResourceUtils
import toast.ToastUtils
import views.ViewUtils
import com.velrobex.mail.databinding.ItemDetailInfoViewBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean

class MailDetailPwdAction(
    private val mDataBindChild: ItemDetailInfoViewBinding,
    private val model: MailDetailBean,
    private val activity: MailDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null text gives the string "null", which has four characters and so fails the length
        // check below.
        val password = mDataBindChild.etPwd.text?.trim().toString()
        // Anything shorter than six characters after trimming is treated as no password entered.
        if (TextUtils.isEmpty(password) || password.length < 6) {
            ToastUtils.show(ResourceUtils.getString(R.string.please_input_pwd))
            return
        }
        if (password != model.pwd) {
            ToastUtils.show(ResourceUtils.getString(R.string.input_pwd_error))
            return
        }
        model.isInputRightPwd = true
        ViewUtils.hide(mDataBindChild.csPwdView)
        // Clears the entered password from the input that is now hidden.
        mDataBindChild.etPwd.setText("")
        ViewUtils.hide(mDataBindChild.csPwdHintView)
        ViewUtils.show(mDataBindChild.webView)
        ViewUtils.show(mDataBindChild.csDeentryView)
        activity.setReplyEnabled(true)
        activity.updateAttachVisibility(model, mDataBindChild)
    }
}
