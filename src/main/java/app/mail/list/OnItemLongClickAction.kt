/*
 * A long press starts choose mode. It is ignored if choose mode is already on. Otherwise it
 * unchecks every row and then sets the pressed row's checked state.
 */
package app.mail.list

import com.drake.brv.BindingAdapter
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

internal class OnItemLongClickAction(
    private val setup: BindingAdapter,
    private val fragment: MailListFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, itemViewId: Int) {
        if (setup.toggleMode) return
        if ((fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>).size > 0) {
            fragment.mDataBind.rvMain.bindingAdapter.checkedAll(false)
        }
        val data = holder.getModel<EmailListBean.Data>()
        val oldChecked = data.checked
        var targetChecked = oldChecked
        // Only a press on cl_root flips the state read from the model. Other view ids keep it as
        // it is.
        when (itemViewId) {
            R.id.cl_root -> targetChecked = !oldChecked
        }
        // The press enters choose mode before the row is checked.
        setup.setToggle(true)
        setup.setChecked(holder.getAdapterPosition(), targetChecked)
    }
}
