package app.mail.list

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import views.ViewUtils
import com.velrobex.mail.databinding.FragmentMailListBinding
import com.velrobex.mail.ui.mail.bean.EmailListBean

/**
 * Handles a row's selection change. It sets the model's visible flag and notifies its bindings,
 * and turns off pull-to-refresh while the row is selected. In multi mode it also shows or hides
 * the fragment's bottom management bar and switches toggleMode and the adapter's toggle.
 */
class MailListSelectionHandler(private val setup: BindingAdapter, private val fragment: MailListFragment):(Int, Boolean, Boolean)->Unit{

    override fun invoke(position: Int, isSelected: Boolean, isMulti: Boolean) {
        val data = setup.getModel<EmailListBean.Data>(position)
        data.visible = isSelected
        data.notifyChange()
        with(fragment.binding as FragmentMailListBinding) {
            refreshLayout.setEnableRefresh(!isSelected)
            if (isMulti) {
                if (isSelected) {
                    fragment.toggleMode = true
                    ViewUtils.show(fragment.managerBottomLayout)
                } else {
                    ViewUtils.hide(fragment.managerBottomLayout)
                    rvMain.bindingAdapter.setToggle(false)
                    fragment.toggleMode = false
                }
                // Leaving multi mode also unchecks every row, so no checked state stays behind
                // once the bottom bar is hidden.
                if (!isSelected) {
                    setup.checkedAll(false)
                }
            }
        }
    }
}
