package com.velrobex.mail.ui.mail

import android.view.View
import app.binding.RecyclerSetup
import app.binding.RecyclerSetup.BindingHolder
import app.recycler.adapterOf
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean

class RecipientClickAction(
    private val setup: RecyclerSetup,
    private val activity: MailWriteActivity,
    private val holder: BindingHolder
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Indexes count only recipient beans, so they match adapter positions only while every
        // item is one.
        val beans = mutableListOf<WriteRecipientBean>()
        setup.items!!.forEach {
            if (it is WriteRecipientBean) {
                beans.add(it)
            }
        }
        beans.forEachIndexed { index, bean ->
            bean.clicked = index == holder.adapterPosition
            adapterOf(activity.mDataBind.rvCc).notifyItemChanged(index)
        }
        activity.clearClickedTo()
        activity.clearClickedCarbon()
        activity.hideCursors()
    }
}
