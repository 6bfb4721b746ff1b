package app.mail.list

import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

/**
 * For every checked row, clears seen if isSeenAction is set and clears flagged otherwise. Each
 * changed row is then redrawn.
 */
internal class ClearSelectionAction(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.isSelectMode = true

        for (index in fragment.mDataBind.rvMain.bindingAdapter.checkedPosition) {
            if (fragment.isSeenAction) {
               (fragment.mDataBind.rvMain.models  as   MutableList<EmailListBean.Data>).get(index).is_seen = 0
            } else {
                (fragment.mDataBind.rvMain.models  as   MutableList<EmailListBean.Data>).get(index).flagged = 0
            }
            fragment.mDataBind.rvMain.bindingAdapter
                .notifyItemChanged(index, index)
        }
        // The full data refresh runs only while isMarkPending is set.
        if (fragment.isMarkPending) {
            fragment.mDataBind.rvMain.bindingAdapter.notifyDataSetChanged()
        }
    }
}
