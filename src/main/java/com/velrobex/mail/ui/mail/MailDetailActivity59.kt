/*
 * Wraps one mail detail in a one-element list and passes it to the activity's showDetailList.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.MailDetailBean

internal class MailDetailActivity59(private val activity: MailDetailActivity) : Function1<MailDetailBean, Unit> {
    override fun invoke(it: MailDetailBean) {
        val list = ArrayList<MailDetailBean>()
        list.add(it)
        activity.showDetailList(list)
    }
}
