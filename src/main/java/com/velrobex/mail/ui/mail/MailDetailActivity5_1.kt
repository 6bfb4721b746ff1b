package com.velrobex.mail.ui.mail

import com.velrobex.mail.databinding.ItemMailDeailRepentBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean.To
import app.binding.u2c6_2
import views.ViewUtils

object MailDetailActivity5_1 : (u2c6_2.u2bb_2) -> Unit {
    override fun invoke(it: u2c6_2.u2bb_2) {
        val item = it.ᐧ() as To
        val viewBinding = it.binding as ItemMailDeailRepentBinding
        // Both branches set the account text and the name view's visibility, so a rebound row
        // keeps no stale state.
        if (item.nickname.isEmpty()) {
            viewBinding.tvRecipientAccount.text = item.username
            ViewUtils.gone(viewBinding.tvRecipient)
        } else {
            viewBinding.tvRecipient.text = item.nickname
            viewBinding.tvRecipientAccount.text = item.username
            ViewUtils.show(viewBinding.tvRecipient)
        }
    }
}
