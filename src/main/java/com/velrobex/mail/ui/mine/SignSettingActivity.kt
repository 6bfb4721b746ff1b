/*
 * Screen where the user enters a signature title and content and saves them through
 * SignatureViewModel. The title bar's right button runs saveSign, which checks both fields before
 * calling addSignature. The result arrives later through addResult, which initListener observes.
 * Each result goes to handleState with a success block that shows a toast and closes the screen.
 */
package com.velrobex.mail.ui.mine

import android.os.Bundle
import android.text.TextUtils
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.SignatureViewModel
import com.velrobex.mail.net.Resource
import toast.ToastUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivitySignSettingBinding

class SignSettingActivity : BaseActivity<SignatureViewModel, ActivitySignSettingBinding>() {

    override fun initListener() {
        super.initListener()
        // Each Resource emitted by addResult is handed to handleCreateState together with this
        // activity.
        mViewModel.addResult.observe(this) {
            handleCreateState(this, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleBarWithCancelAndRight(
            activity = this,
            title = ResourceUtils.getString(R.string.setting_autograph),
            rightValue = ResourceUtils.getString(R.string.save),
            rightColor = R.color.main_color,
            rightClickListener = {
                saveSign()
            },
        )
    }

    private fun saveSign() {
        val title = mDataBind.etSignTitle.text.toString().trim()
        val content = mDataBind.etSignContent.text.toString().trim()
        // Both fields are trimmed first, so input made only of spaces counts as empty and shows a
        // hint toast instead of saving. The title is checked before the content, so when both are
        // empty only the title hint appears.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.sign_title_hint))
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.sign_content_hint))
            return
        }
        mViewModel.addSignature(title, content)
    }

    companion object {
        /**
         * Takes the activity as an explicit argument. On success it shows a toast and calls
         * finish, and it passes SignErrorToast to handleState as the last argument.
         */
        private fun handleCreateState(activity: SignSettingActivity, it: Resource<*>) {
            handleState(activity, it, {
                ToastUtils.showToast(ResourceUtils.getString(R.string.success_create_folder))
                activity.finish()
            },SignErrorToast)
        }
    }
}
