package com.velrobex.mail.ui.mail

import com.velrobex.mail.R
import app.image.ResourceUtils
import toast.ToastUtils
import com.velrobex.mail.base.event.MailDataEventBean

/** After a delete, or a report ([info] its message): toast, the list event, then the next mail or close. */
class MailDetailActivity55(private val activity: MailDetailActivity, private val info: Int? = null) : Function1<Any,Unit> {
    override fun invoke(it: Any) {
        val mailDetailBean = activity.getCurrentDetail()
        activity.appStateViewModel.loadingState.value = true
        activity.appStateViewModel.mailDataEvent.value = MailDataEventBean((mailDetailBean?.id ?: 0), false, -1)
        // A report shows its own message. A delete matches "Trash" exactly, case-sensitive; a null
        // detail takes the else branch.
        if (info != null) {
            ToastUtils.show(ResourceUtils.getString(info))
        } else if (mailDetailBean?.mailbox == "Trash") {
            ToastUtils.show(ResourceUtils.getString(R.string.delete_thorough_info))
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.delete_info))
        }
        // A null detail or next_id of 0 or less closes the screen instead.
        if ((mailDetailBean?.next_id ?: 0) > 0) {
            // Reset the shown web index to 0 and load the next mail.
            activity.showWebIndex = 0
            // Dropping the mail from the navigation list leaves listPosition on the one after it.
            activity.emailList.removeAll { it.mail_uid == mailDetailBean!!.id }
            activity.mailId = mailDetailBean!!.next_id
            activity.requestMail(activity.mailbox, activity.mailId)
        }else{
            activity.finish()
        }
    }
}
