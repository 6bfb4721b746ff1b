/*
 * Reacts to each checked-state change in the list. It writes the new state into the row's model,
 * then recounts all checked rows to set the bottom bar. With none checked, both bar flags are off.
 * If any checked row is unflagged, the star action is offered. If all checked rows are flagged,
 * the unstar action is offered. The choose-all label follows allSelected.
 */
package app.mail.list

import com.drake.brv.BindingAdapter
import app.image.ResourceUtils
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.models
import ui.mail.bar.MailBottomBarStyler

internal class OnSelectionChangedAction(
    private val setup: BindingAdapter,
    private val fragment: MailListFragment
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allSelected: Boolean) {
        val item = setup.getModel<EmailListBean.Data>(position)
        item.checked = checked
        item.notifyChange()
        val dataList = (fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>)
        var value = dataList.filter { it.checked }.toMutableList()
        // For example, checking one flagged and one unflagged mail leaves one row here, so the bar
        // offers set_star.
        val currentValue = value.filter { it.flagged == 0 }
        when {
            value.isEmpty() -> {
                MailBottomBarStyler.applyBottomBarState(fragment.mDataBind, false, false)
            }

            currentValue.isNotEmpty() -> {
                MailBottomBarStyler.setStarText(fragment.mDataBind, ResourceUtils.getString(com.velrobex.mail.R.string.set_star))
                MailBottomBarStyler.applyBottomBarState(fragment.mDataBind, true, true)
                fragment.setFlagged(true)
            }

            else -> {
                MailBottomBarStyler.setStarText(fragment.mDataBind, ResourceUtils.getString(com.velrobex.mail.R.string.cancel_star))
                MailBottomBarStyler.applyBottomBarState(fragment.mDataBind, true, false)
                fragment.setFlagged(false)
            }
        }
        // The done label is set again on every change.
        fragment.mDataBind.tvDone.setText(ResourceUtils.getString(com.velrobex.mail.R.string.done))
        fragment.mDataBind.tvChooseAll.setText(
            ResourceUtils.getString(if (allSelected) com.velrobex.mail.R.string.undo_choose_all else com.velrobex.mail.R.string.choose_all)
        )
    }
}
