/*
 * Binds one recipient row from its MailDetailBean.To model. The username always fills
 * tvRecipientAccount, and tvRecipient shows the nickname only when there is one.
 */
package com.velrobex.mail.ui.mail

import com.drake.brv.BindingAdapter
import views.ViewUtils
import com.velrobex.mail.databinding.ItemMailDeailRepentBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean

internal object MailDetailActivity6Binder: Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModelOrNull<MailDetailBean.To>()
        val binding = holder.getBinding<ItemMailDeailRepentBinding>()
        // With an empty nickname, tvRecipient is hidden.
        if(data!!.nickname.length == 0){
            binding.tvRecipientAccount.setText(data.username)
            ViewUtils.gone(binding.tvRecipient)
        }else{
            binding.tvRecipient.setText(data.nickname)
            binding.tvRecipientAccount.setText(data.username)
            // Made visible again because a recycled row may have been hidden for an earlier item.
            ViewUtils.visible(binding.tvRecipient)
        }
    }
}
