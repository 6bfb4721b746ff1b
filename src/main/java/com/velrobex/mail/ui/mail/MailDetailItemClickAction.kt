/*
 * On click, passes the bound bean's id to endLaterHandle on the activity's view model; the clicked
 * view itself is not used.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.velrobex.mail.ui.mail.bean.MailDetailBean

class MailDetailItemClickAction(
    private val activity: MailDetailActivity,
    private val model: MailDetailBean
) : (View) -> Unit {
    override fun invoke(v: View) = activity.viewModel.endLaterHandle(model.id)
}
