/*
 * Hands a received list of mail details straight to the activity's showDetailList.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.MailDetailBean

internal class MailDetailActivity56(private val activity: MailDetailActivity) : Function1<List<MailDetailBean>, Unit> {
    override fun invoke(it: List<MailDetailBean>) {
        activity.showDetailList(it)
    }
}
