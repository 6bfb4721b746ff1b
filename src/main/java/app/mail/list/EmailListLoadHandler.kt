/*
 * Applies one page of mail list results from the server to the fragment. Page 1 resets the date
 * grouping maps and replaces both the adapter models and mailList. Later pages only append to
 * mailList. In both cases searchFromFilter then runs with the current filterPosition. At the end
 * it stops the refresh and load-more indicators and marks the end of the data when the page comes
 * back short.
 */
package app.mail.list

import app.solvalio.RandomHeadColors
import app.solvalio.UserSessionUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import app.image.ResourceUtils
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.MainActivity
import com.velrobex.mail.ui.mail.bean.EmailListBean

internal class EmailListLoadHandler(private val fragment: MailListFragment) : (EmailListBean) -> Unit {
    override fun invoke(data: EmailListBean) {
        // A first-page load starts a new list, so the month and handle-time groupings from earlier
        // pages are cleared.
        if (fragment.pageNum == 1) {
            fragment.monthMap.clear()
            fragment.handleTimeMap.clear()
            (fragment.activity as? MainActivity)?.refreshData()
        }
        fragment.isSelectMode = true
        if (data.data.isNotEmpty()) {

            for (index in data.data.indices) {
                val item = data.data[index]
                // New rows show checkboxes only if selection mode is already on.
                item.visible = fragment.mDataBind.rvMain.bindingAdapter.toggleMode
                // The index counts within this page, so the first row of every page gets
                // getColor(0).
                item.randomColor = RandomHeadColors.getColor(index)
                fragment. updateMailItem(item)
            }
        }

        if (fragment.pageNum == 1) {
            fragment.mDataBind.rvMain.scrollToPosition(0)
            if (data.data.size > 0) {
                if (fragment.mailboxType == "INBOX") {
                    UserSessionUtils.setEmailInfo(data)
                }
                fragment.mDataBind.state.showContent()
            } else {
                if (fragment.mailboxType == "INBOX") {
                    UserSessionUtils.clearEmailInfo()
                }
                fragment.mDataBind.state.showEmpty()
            }

            // The models are set to null first, so the new page replaces the old list rather than
            // being added to it.
            fragment.mDataBind.rvMain.models = null
            fragment.mailList.clear()
            fragment. mailList.addAll(data.data)

            fragment.mDataBind.rvMain.models = data.data

            fragment. searchFromFilter(fragment.filterPosition)

            fragment.mDataBind.tvUnread.text = data.unRead.toString()

        } else {
            // On later pages the adapter models are not touched here. The "choose all" label is
            // reset, since the new rows arrive unchecked.
            if (fragment.mDataBind.rvMain.bindingAdapter.toggleMode) {
                if (data.data.size > 0) {
                    fragment.mDataBind.tvChooseAll.text =
                        ResourceUtils.getString(R.string.choose_all)
                }
            }
            fragment.mDataBind.tvUnread.text = data.unRead.toString()
            fragment. mailList.addAll( data.data)
            fragment. searchFromFilter(fragment.filterPosition)
        }
        fragment.mDataBind.refreshLayout.finishRefresh()
        // The third argument is true when the page is smaller than the page size, which is 10 if
        // no setting is loaded. For example, with a page_size of 20, a page of 15 mails marks that
        // no more data remains.
        fragment.mDataBind.refreshLayout.finishLoadMore(
            0,
            true,
            data.data.size < (fragment.appViewModel.loginData.value?.setting?.page_size ?: 10)
        )
    }
}
