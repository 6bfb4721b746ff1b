/*
 * Handles a tap on a recipient item. It marks only the item at the tapped adapter position as
 * clicked and refreshes each row of the carbon-copy list. Then it asks the activity to clear the
 * clicked state of the other lists and hide the cursors.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.drake.brv.BindingAdapter
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

/** 收件人条目点击：仅将当前条目标记为选中并刷新列表。 */
class RecipientClearHandler(
    private val setup: BindingAdapter,
    private val activity: MailWriteActivity,
    private val onBind: BindingAdapter.BindingViewHolder
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 只有当前位置的条目 clicked 为 true
        val items = setup.models!!
            .mapNotNull { it as? WriteRecipientBean }
        items.forEachIndexed { index, it ->
            val selected = index == onBind.adapterPosition
            it.clicked = selected
            // Every row is refreshed, so a previously selected bubble redraws as unselected.
            activity.mDataBind.rvCarbon.bindingAdapter.notifyItemChanged(index)
        }
        activity.clearClickedCc()
        activity.clearClickedTo()
        activity.hideCursors()
    }
}
