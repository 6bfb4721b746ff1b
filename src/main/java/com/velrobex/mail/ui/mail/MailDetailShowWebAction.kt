package com.velrobex.mail.ui.mail

import android.view.View
import app.binding.RecyclerSetup
import recycler.RecyclerUtils
import com.velrobex.mail.databinding.ActivityMailDetailBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean

class MailDetailShowWebAction(
    private val activity: MailDetailActivity,
    private val model: MailDetailBean,
    private val setup: RecyclerSetup,
    private val onBind: RecyclerSetup.BindingHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        val mMailDetailRecycler =
            activity.binding.mMailDetailRecycler
        val items = RecyclerUtils.getAdapterList(mMailDetailRecycler) as MutableList<MailDetailBean>
        if (!items.isNullOrEmpty() && items.size > 1) {
            if (model.isShowWeb) return
            // 每次进来先将其他的都隐藏
            items.forEachIndexed { _, mail ->
                mail.isShowWeb = false
            }
            model.isShowWeb = !model.isShowWeb
            setup.notifyDataSetChanged()
            activity.binding
                .mMailDetailRecycler
                .scrollToPosition(onBind.adapterPosition)
        }
    }
}
