/*
 * Marks every mail currently in the list as seen by changing the models in place. It then sets the
 * unread counter text to "0" and redraws the whole list. The callback's argument is ignored.
 */
package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.models
import com.drake.brv.utils.bindingAdapter

class MarkAllReadHandler(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.chooseMode = true
        val data = fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>
        data.forEach { it.is_seen = 1 }
        fragment.mDataBind.rvMain.models = data
        fragment.mDataBind.tvUnread.text = "0"
        fragment.mDataBind.rvMain.bindingAdapter.notifyDataSetChanged()
    }
}
