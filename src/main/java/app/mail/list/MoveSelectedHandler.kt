package app.mail.list

import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.EmailListBean
import app.image.ResourceUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.bindingAdapter
import toast.ToastUtils
import views.hide

/**
 * Runs after the selected mails are moved: drops them from the list and takes the screen out of
 * selection back to normal browsing.
 */
class MoveSelectedHandler(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.chooseMode = true
        fragment.keyword = ""
        ToastUtils.show(ResourceUtils.getString(R.string.move_info))
        // Keep only the mails that were not selected for moving
        val oldList = (fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>).filter { !it.checked }
        fragment.mDataBind.rvMain.models = oldList
        fragment.mDataBind.tvChooseAll.text = ResourceUtils.getString(R.string.choose_all)
        fragment.managerBottomLayout.hide()
        if (fragment.mDataBind.rvMain.bindingAdapter.toggleMode) {
            fragment.mDataBind.rvMain.bindingAdapter.setToggle(false)
        }
        fragment.toggleMode = false
        fragment.mDataBind.refreshLayout.setEnableRefresh(true)
        // Only when no mails remain after the move does the refresh layout also refresh.
        if (oldList.isEmpty()) {
            fragment.mDataBind.refreshLayout.autoRefresh()
        }
    }
}
