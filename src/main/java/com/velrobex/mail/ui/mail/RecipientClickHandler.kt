package com.velrobex.mail.ui.mail

import app.binding.RecyclerSetup
import android.view.View
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import recycler.getRecyclerAdapter

/**
 * Marks only the bean at the clicked adapter position as clicked and rebinds every row. It then
 * clears clicked state in the other lists and hides cursors.
 */
class RecipientClickHandler(private val setup: RecyclerSetup,private val activity: MailWriteActivity,private val onBind: RecyclerSetup.BindingHolder) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val recList = setup.getItems()!!.filterIsInstance<WriteRecipientBean>()
        recList.forEachIndexed { index, _ ->
            recList[index].clicked = index == onBind.adapterPosition
            (activity.mDataBind as ActivityMailWriteBinding).rvRecipient.getRecyclerAdapter()
                .notifyItemChanged(index)
        }
        activity.clearClickedCc()
        activity.clearClickedCarbon()
        activity.hideCursors()
    }
}
