/*
 * Handles row clicks in the mail list. Outside choose mode, a tap on the cl_root view opens the
 * mail. Drafts go to the write screen in edit mode, and mail from other mailboxes goes to the
 * detail screen. In choose mode, or for any other view id, the tap only sets the row's checked
 * state through the adapter.
 */
package app.mail.list

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.drake.brv.utils.models

internal class OnItemClickAction(
    private val setup: BindingAdapter,
    private val fragment: MailListFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, view: Int) {
        if (!setup.toggleMode && view == R.id.cl_root) {
            val m = holder.getModel<EmailListBean.Data>()
            if (m.mailbox == "Drafts") {
                val replyJson = MailReplyMessageBean(
                    fragment.mailboxType,
                    m.mail_uid,
                    "edit"
                )
                // If the fragment is no longer attached, activity is null and the tap does
                // nothing.
                fragment.activity?.let { act ->
                    val intent = Intent(act, MailWriteActivity::class.java)
                    val bundle = replyJson
                    act.startActivity(intent.putExtras(bundleOf("defaultIntent1" to bundle)))
                }
            } else {
                // The detail screen gets the full current list through the shared view model, and
                // the row's adapter position under defaultIntent4.
                fragment.appStateViewModel.emailListData.value =
                    fragment.mDataBind.rvMain.models as MutableList<EmailListBean.Data>
                fragment.activity?.let { act ->
                    val intent = Intent(act, MailDetailActivity::class.java)
                    val bundle1 = m.mailbox
                    val bundle2 = m.mail_uid
                    val bundle4 = holder.getAdapterPosition()
                    act.startActivity(intent.putExtras(bundleOf("defaultIntent1" to bundle1, "defaultIntent2" to bundle2, "defaultIntent4" to bundle4)))
                }
            }
        } else {
            val data = holder.getModel<EmailListBean.Data>()
            val oldChecked = data.checked
            // Only cl_root flips the state, so an unchecked row becomes checked. Other ids apply
            // the current state again.
            val targetChecked = if (view == R.id.cl_root) !oldChecked else oldChecked
            setup.setChecked(holder.getAdapterPosition(), targetChecked)
        }
    }
}
