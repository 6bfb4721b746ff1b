package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import app.image.ResourceUtils
import ui.mail.bar.MailBottomBarStyler

/**
 * For every checked row, clears seen if isSeenAction is set and clears flagged otherwise. Each
 * changed row is then redrawn, and the unread count or the bar's star label follows.
 */
internal class ClearSelectionAction(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.isSelectMode = true
        var n = 0
        for (index in fragment.mDataBind.rvMain.bindingAdapter.checkedPosition) {
            if (fragment.isSeenAction) {
               if ((fragment.mDataBind.rvMain.models  as   MutableList<EmailListBean.Data>).get(index).is_seen == 1) n++
               (fragment.mDataBind.rvMain.models  as   MutableList<EmailListBean.Data>).get(index).is_seen = 0
            } else {
                (fragment.mDataBind.rvMain.models  as   MutableList<EmailListBean.Data>).get(index).flagged = 0
            }
            fragment.mDataBind.rvMain.bindingAdapter
                .notifyItemChanged(index, index)
        }
        if (fragment.isSeenAction) {
            // Raises the unread count by the number of selected mails that were read.
            fragment.updateUnreadCount(increase = true, n = n)
        } else {
            // No checked mail is starred now, so the bar offers to set the star.
            MailBottomBarStyler.setStarText(fragment.mDataBind, ResourceUtils.getString(com.velrobex.mail.R.string.set_star))
            MailBottomBarStyler.applyBottomBarState(fragment.mDataBind, true, true)
            fragment.setFlagged(true)
        }
        // The full data refresh runs only while isMarkPending is set.
        if (fragment.isMarkPending) {
            fragment.mDataBind.rvMain.bindingAdapter.notifyDataSetChanged()
        }
    }
}
