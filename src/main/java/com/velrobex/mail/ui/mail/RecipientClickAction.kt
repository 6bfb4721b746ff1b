/*
 * Handles a click on a recipient row by marking only that recipient as clicked and refreshing each
 * recipient row in the carbon-copy list. It then clears the activity's clicked To and carbon
 * states and hides its cursors.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.drake.brv.BindingAdapter
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import com.drake.brv.utils.bindingAdapter

class RecipientClickAction(
    private val setup: BindingAdapter,
    private val activity: MailWriteActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val beans = mutableListOf<WriteRecipientBean>()
        // Models must be non-null here, and models of other types are skipped.
        setup.models!!.forEach {
            if (it is WriteRecipientBean) {
                beans.add(it)
            }
        }
        beans.forEachIndexed { index, bean ->
            bean.clicked = index == holder.adapterPosition
            activity.mDataBind.rvCc.bindingAdapter.notifyItemChanged(index)
        }
        activity.clearClickedTo()
        activity.clearClickedCarbon()
        activity.hideCursors()
    }
}
