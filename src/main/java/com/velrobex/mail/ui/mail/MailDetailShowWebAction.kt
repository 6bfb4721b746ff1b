/*
 * Click handler that makes the tapped mail the only one in the list showing its web body, then
 * refreshes the list and scrolls to it.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.drake.brv.BindingAdapter
import com.velrobex.mail.databinding.ActivityMailDetailBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.drake.brv.utils.models

class MailDetailShowWebAction(
    private val activity: MailDetailActivity,
    private val model: MailDetailBean,
    private val setup: BindingAdapter,
    private val onBind: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        val mMailDetailRecycler =
            activity.binding.mMailDetailRecycler
        val items = mMailDetailRecycler.models as MutableList<MailDetailBean>
        // A single-mail list is left unchanged, and with two or more mails a tap on the one
        // already shown returns early.
        if (!items.isNullOrEmpty() && items.size > 1) {
            if (model.isShowWeb) return
            // 每次进来先将其他的都隐藏
            items.forEachIndexed { _, mail ->
                mail.isShowWeb = false
            }
            // The loop above has just cleared every flag, so this always sets it to true.
            model.isShowWeb = !model.isShowWeb
            // A full refresh is needed because any item's flag may have changed.
            setup.notifyDataSetChanged()
            activity.binding
                .mMailDetailRecycler
                .scrollToPosition(onBind.adapterPosition)
        }
    }
}
