/*
 * Asks the view model to mark this mail "receipt", sending an empty mailbox name when none is set.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.MailDetailBean

class MailDetailReceiptAction(
    private val activity: MailDetailActivity,
    private val model: MailDetailBean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changeMailType(model.id, "receipt", model.mailbox ?: "")
    }
}
