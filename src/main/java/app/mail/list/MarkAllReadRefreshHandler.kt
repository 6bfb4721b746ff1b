package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import app.recycler.getItems
import app.recycler.replaceData

/**
 * Clears the search keyword before marking the listed mails seen, then calls ʼʼ on the refresh
 * layout.
 */
class MarkAllReadRefreshHandler(private val fragment: MailListFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.chooseMode = true
        fragment.setKeyword("")
        val data = fragment.mDataBind.rvMain.getItems() as MutableList<EmailListBean.Data>
        data.forEach { it._seen = 1 }
        fragment.mDataBind.rvMain.replaceData(data)
        fragment.mDataBind.refreshLayout.ʼʼ()
    }
}
