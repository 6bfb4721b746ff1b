/*
 * Binds one tag chip from an EmailListBean.Data.TagBean. The background color comes from
 * TagColors.getContentColor applied to the tag's color, and the text is the tag's name.
 */
package com.velrobex.mail.ui.mail

import com.drake.brv.BindingAdapter
import com.velrobex.mail.databinding.ItemMailDetailTagLayoutBinding
import com.velrobex.mail.ui.mail.bean.EmailListBean
import mail.util.TagColors

internal object MailDetailActivity8Binder: Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModelOrNull<EmailListBean.Data.TagBean>()
        val binding = holder.getBinding<ItemMailDetailTagLayoutBinding>()
        // The background is set through tvTag's helper rather than on the view directly.
        binding.tvTag.helper.setBackgroundColor(TagColors.getContentColor(data!!.color))
        binding.tvTag.setText(data.name)
    }
}
