/*
 * Callback that replaces the contents of the activity's selectedSenders with a received
 * ThirdMailBean list; an empty list leaves no senders selected.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.ThirdMailBean

internal class SelectedSendersUpdater(
    private val activity: MailWriteActivity
) : (ArrayList<ThirdMailBean>) -> Unit {
    override fun invoke(p1: ArrayList<ThirdMailBean>) {
        activity.selectedSenders.clear()
        activity.selectedSenders.addAll(p1)
    }
}
