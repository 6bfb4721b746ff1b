/*
 * Callback that takes any result and reacts to a completed move: it toasts the move_info string,
 * turns loading on, posts a list event for the shown mail, then reloads the same mailbox and mail
 * id.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.R
import app.image.ResourceUtils
import toast.ToastUtils
import com.velrobex.mail.base.event.MailDataEventBean
import com.velrobex.mail.ui.mail.bean.MailDetailBean

class MailDetailActivity51(private val activity: MailDetailActivity) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        val mailDetailBean = activity.getCurrentDetail()
        ToastUtils.show(ResourceUtils.getString(R.string.move_info))
        activity.appStateViewModel.loadingState.value = true
        // A null current detail posts id 0 in the event.
        activity.appStateViewModel.mailDataEvent.value = MailDataEventBean(mailDetailBean?.id ?: 0, false, -1)
        activity.requestMail(activity.mailbox, activity.mailId)
    }
}
