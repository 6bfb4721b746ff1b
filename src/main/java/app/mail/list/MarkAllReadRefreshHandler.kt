package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.models

/**
 * Clears the search keyword before marking the listed mails seen, then refreshes the list.
 */
class MarkAllReadRefreshHandler(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.chooseMode = true
        fragment.keyword = ""
        val data = fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>
        data.forEach { it.is_seen = 1 }
        fragment.mDataBind.rvMain.models = data
        fragment.mDataBind.refreshLayout.autoRefresh()
    }
}
