package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import app.recycler.RecyclerUtils

/**
 * For every checked row, clears seen if isSeenAction is set and clears flagged otherwise. Each
 * changed row is then redrawn.
 */
internal class ClearSelectionAction(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.isSelectMode = true

        for (index in RecyclerUtils.getAdapter(fragment.mDataBind.rvMain).getCheckedPositions()) {
            if (fragment.isSeenAction) {
               (RecyclerUtils.getData(fragment.mDataBind.rvMain)  as   MutableList<EmailListBean.Data>).get(index).is_seen = 0
            } else {
                (RecyclerUtils.getData(fragment.mDataBind.rvMain)  as   MutableList<EmailListBean.Data>).get(index).flagged = 0
            }
            RecyclerUtils.getAdapter(fragment.mDataBind.rvMain)
                .notifyItemChanged(index, index)
        }
        // The full data refresh runs only while isMarkPending is set.
        if (fragment.isMarkPending) {
            RecyclerUtils.getAdapter(fragment.mDataBind.rvMain).notifyDataChanged()
        }
    }
}
