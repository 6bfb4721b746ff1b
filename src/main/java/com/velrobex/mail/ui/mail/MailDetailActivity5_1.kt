/*
 * Binds one recipient row: the account line always shows the username, and the name line appears
 * only when the recipient has a nickname.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.databinding.ItemMailDeailRepentBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean.To
import com.drake.brv.BindingAdapter
import views.ViewUtils

object MailDetailActivity5_1 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        val item = it.getModel<To>()
        val viewBinding = it.getBinding<ItemMailDeailRepentBinding>()
        // An empty nickname hides the name line instead of showing a blank one.
        if (item.nickname.isEmpty()) {
            viewBinding.tvRecipientAccount.text = item.username
            ViewUtils.gone(viewBinding.tvRecipient)
        } else {
            viewBinding.tvRecipient.text = item.nickname
            viewBinding.tvRecipientAccount.text = item.username
            // It must be shown again here because a recycled row may have been hidden before.
            ViewUtils.show(viewBinding.tvRecipient)
        }
    }
}
