/*
 * On a click, starts the activity's attachment download unless StateBinder already reports a
 * download under model.name, so repeated taps during a download do nothing.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import app.solvalio.StateBinder
import com.velrobex.mail.ui.mail.bean.MailDetailBean

internal class AttachOpenAction(
    private val model: MailDetailBean.Attach,
    private val activity: MailDetailActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!StateBinder.instance.isDownloading(model.name)) activity.downloadAttach(model)
    }
}
