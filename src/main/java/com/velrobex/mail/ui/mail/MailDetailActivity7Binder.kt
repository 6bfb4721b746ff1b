/*
 * Fills a recipient row from MailDetailBean.To. The username always goes to tvRecipientAccount,
 * and the nickname line appears only when the nickname is non-empty.
 */
package com.velrobex.mail.ui.mail

import com.drake.brv.BindingAdapter
import views.ViewUtils
import com.velrobex.mail.databinding.ItemMailDeailRepentBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean

internal object MailDetailActivity7Binder: Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModelOrNull<MailDetailBean.To>()
        val binding = holder.getBinding<ItemMailDeailRepentBinding>()
        // When there is no nickname, show just the account and hide the name view.
        if(data!!.nickname.length == 0){
            binding.tvRecipientAccount.setText(data.username)
            ViewUtils.gone(binding.tvRecipient)
        }else{
            binding.tvRecipient.setText(data.nickname)
            binding.tvRecipientAccount.setText(data.username)
            // Re-shown here since a reused row may still be gone from a previous bind.
            ViewUtils.visible(binding.tvRecipient)
        }
    }
}
