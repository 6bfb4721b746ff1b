package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import app.recycler.getItems
import app.recycler.getListAdapter
import app.recycler.replaceData

/**
 * Marks every listed mail seen and redraws all rows.
 */
class MarkAllReadHandler(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.chooseMode = true
        val data = fragment.mDataBind.rvMain.getItems() as MutableList<EmailListBean.Data>
        data.forEach { it.is_seen = 1 }
        fragment.mDataBind.rvMain.replaceData(data)
        // The unread text is set to 0, not recounted.
        fragment.mDataBind.tvUnread.text = "0"
        fragment.mDataBind.rvMain.getListAdapter().notifyDataChanged()
    }
}
