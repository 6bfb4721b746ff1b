package app.mail.list

import app.binding.RecyclerSetup
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.EmailListBean
import recycler.RecyclerUtils

internal class OnItemLongClickAction(
    private val setup: RecyclerSetup,
    private val fragment: MailListFragment
) : (RecyclerSetup.BindingHolder, Int) -> Unit {
    override fun invoke(holder: RecyclerSetup.BindingHolder, itemViewId: Int) {
        // Ignored in choose mode, so a long press only starts a new selection.
        if (setup.isChooseMode) return
        if ((RecyclerUtils.getData(fragment.mDataBind.rvMain) as MutableList<EmailListBean.Data>).size > 0) {
            // Any existing selection is cleared before this item is toggled.
            RecyclerUtils.getAdapter(fragment.mDataBind.rvMain).clearSelection()
        }
        val data = holder.getItem<EmailListBean.Data>()
        val oldChecked = data.checked
        var targetChecked = oldChecked
        when (itemViewId) {
            // Only the root view flips the state; other ids keep it unchanged.
            R.id.cl_root -> targetChecked = !oldChecked
        }
        setup.setItemChecked(holder.getAdapterPosition(), targetChecked)
    }
}
