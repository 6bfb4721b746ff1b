/*
 * Runs once a delete of the checked mails succeeds. It toasts a notice, drops every checked row
 * from the list, leaves edit mode and re-enables pull-to-refresh. If no rows are left, it starts a
 * refresh to reload the folder.
 */
package app.mail.list

import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import app.image.ResourceUtils
import toast.ToastUtils
import views.ViewUtils

internal class DeleteSelectedAction(private val fragment: MailListFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Trash and Junk get their own notice, since deleting there is final.
        if (fragment.mailboxType == "Trash" || fragment.mailboxType == "Junk") {
            ToastUtils.showToast(ResourceUtils.getString(R.string.delete_thorough_info))
        } else {
            ToastUtils.showToast(ResourceUtils.getString(R.string.delete_info))
        }
        fragment.isSelectMode = true
        fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>
        val data = fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>
        // Keeps only unchecked rows. For example, five rows with two checked leave three, and
        // those three become the new adapter models.
        val remainingData = data.filter { !it.checked }
        fragment.mDataBind.rvMain.models =
            remainingData

        fragment.mDataBind.tvChooseAll.text = ResourceUtils.getString(R.string.choose_all)

        // 隐藏编辑操作栏
        ViewUtils.hide(fragment.managerBottomLayout)
        // Switches the checkboxes off only if they are showing.
        if (fragment.mDataBind.rvMain.bindingAdapter.toggleMode) {
            fragment.mDataBind.rvMain.bindingAdapter.setToggle(false)
        }
        fragment. isEditModel = false
        fragment. keyword = ""
        fragment.mDataBind.refreshLayout.setEnableRefresh(true)
        // An emptied page would otherwise stay blank, so it is reloaded.
        if (remainingData.isEmpty()) {
            fragment.mDataBind.refreshLayout.autoRefresh()
        }
    }
}
