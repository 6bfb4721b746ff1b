/*
 * Marks one recipient bean as clicked and all the others as not clicked, then refreshes each
 * rvRecipient row. After that it clears the clicked states of the cc and carbon lists and hides
 * the cursors.
 */
package com.velrobex.mail.ui.mail

import com.drake.brv.BindingAdapter
import android.view.View
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

class RecipientClickHandler(private val setup: BindingAdapter,private val activity: MailWriteActivity,private val onBind: BindingAdapter.BindingViewHolder) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val recList = setup.models!!.filterIsInstance<WriteRecipientBean>()
        // The index in the filtered bean list is compared with the holder's adapter position, so
        // position 2 marks the third bean.
        recList.forEachIndexed { index, _ ->
            recList[index].clicked = index == onBind.adapterPosition
            (activity.mDataBind as ActivityMailWriteBinding).rvRecipient.bindingAdapter
                .notifyItemChanged(index)
        }
        activity.clearClickedCc()
        activity.clearClickedCarbon()
        activity.hideCursors()
    }
}
