/*
 * Shows the help-and-feedback screen with a back-enabled title. It registers the activity itself
 * as the click listener for two rows, so taps on either row arrive in the single onClick method,
 * which receives the tapped view.
 */
package com.velrobex.mail.ui.mine

import android.os.Bundle
import android.view.View
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import app.mail.settings.HelpViewModel
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityHelpFeedbackBinding

class HelpFeedbackActivity : BaseActivity<HelpViewModel, ActivityHelpFeedbackBinding>(), View.OnClickListener{
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.setting_help_feedback))
        mDataBind.lyCanNotReceiveEmail.setOnClickListener(this)
        mDataBind.lyEmailEditAndSend.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        v.id
    }

}
