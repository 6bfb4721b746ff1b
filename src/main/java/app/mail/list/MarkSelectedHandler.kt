/*
 * Applies a mark action to the rows checked in the list's binding adapter, and isFlaggedAction
 * chooses which one. Either every checked mail is starred and setFlagged(false) is called
 * afterwards, or every checked mail is marked seen and the unread count drops by the number that
 * were still unread.
 */
package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.models
import com.drake.brv.utils.bindingAdapter
import app.image.ResourceUtils
import ui.mail.bar.MailBottomBarStyler

class MarkSelectedHandler(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.chooseMode = true
        // These are positions of checked rows, and each is used as an index into the models list,
        // so each must be in range.
        val indexs = fragment.mDataBind.rvMain.bindingAdapter.checkedPosition
        if (fragment.isFlaggedAction()) {
            indexs.forEach {
                val item = fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>
                item[it].flagged = 1
                fragment.mDataBind.rvMain.bindingAdapter
                    .notifyItemChanged(it, it)
            }
            // Every checked mail is starred now, so the bar offers to remove the star.
            MailBottomBarStyler.setStarText(fragment.mDataBind, ResourceUtils.getString(com.velrobex.mail.R.string.cancel_star))
            MailBottomBarStyler.applyBottomBarState(fragment.mDataBind, true, false)
            fragment.setFlagged(false)
        } else {
            // Counts only rows that were unread before this call: three checked rows with one
            // already seen give n = 2.
            var n = 0
            indexs.forEach {
                val item = fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>
                if (item[it].is_seen == 0) n++
                item[it].is_seen = 1
                fragment.mDataBind.rvMain.bindingAdapter.notifyItemChanged(it, it)
            }
            // Lowers the unread count by the number of selected mails that were unread.
            fragment.updateUnreadCount(increase = false, n = n)
        }

        if (fragment.isMarkPending) {
            fragment.mDataBind.rvMain.bindingAdapter.notifyDataSetChanged()
        }
    }
}
