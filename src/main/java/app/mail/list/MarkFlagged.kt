/*
 * Sets flagged to 1 on the first listed email whose mail_uid equals fragment.getLastPosition(),
 * after turning on chooseMode. Only that row is refreshed, and the payload lets it rebind in
 * place. With no match, only chooseMode changes.
 */
package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

internal class MarkFlagged(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.chooseMode = true
        val dataList = (fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>)
        for (j in dataList.indices) {
            if (dataList[j].mail_uid == fragment.getLastPosition()) {
                dataList[j].flagged = 1
                val adapter = fragment.mDataBind.rvMain.bindingAdapter
                adapter.notifyItemChanged(j, 0)
                break
            }
        }
    }
}
