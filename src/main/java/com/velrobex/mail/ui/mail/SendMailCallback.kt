/*
 * Sends the composed mail once recipients pass validation, choosing a send type from the timed and
 * encrypted flags and attaching password or schedule details as needed.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.MailSendBean

class SendMailCallback(private val activity: MailWriteActivity) : (String) -> Unit {

    override fun invoke(content: String) {
        if (activity.validateRecipients()) {
            // Type codes: both flags give 8, timed alone 3, encrypted alone 5, and neither 1. The
            // schedule time gets ":00" appended, e.g. 10:30 becomes 10:30:00.
            var sendType = 1
            var encryClass: MailSendBean.EncryptClass? = null
            var timeClass: MailSendBean.TimingClass? = null;
            var setSendImme = false;
            if (activity.timed && activity.encrypted) {
                sendType = 8
                encryClass = MailSendBean.EncryptClass(activity.password)
                setSendImme = activity.passwordEnabled
                timeClass =
                    MailSendBean.TimingClass(activity.sendTime + ":00")
            } else if (activity.timed) {
                sendType = 3
                timeClass =
                    MailSendBean.TimingClass(activity.sendTime + ":00")
            } else if (activity.encrypted) {
                sendType = 5
                encryClass = MailSendBean.EncryptClass(activity.password)
                setSendImme = activity.passwordEnabled
            }


            // Content equal to the fixed marker string is sent as an empty body. The reply mail id
            // is passed only when the reply type is "edit".
            activity.viewModel.sendMailFromAccount(
                activity.mDataBind.etSubjects.text.toString(),
                "Drafts",
                activity.urgentPending,
                activity.receiptPending,
                activity.buildToPayload(),
                activity.buildCcPayload(),
                activity.buildCarbonPayload(),
                if("-.  ..-  .-..  .-..  ...  -  .-.  ..  -.  --." == content)"" else content,
                activity.buildAttachmentMaps(),
                if ("edit" == activity.replyBean?.replyType) activity.replyBean?.mailId else null,
                encryClass, timeClass, setSendImme, sendType
            )

        }
    }
}
