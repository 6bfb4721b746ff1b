package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.MailSendBean
import app.mail.delete.MailViewModel

/**
 * Sends the composed mail only when checkSendable passes. Otherwise nothing happens.
 */
class SendMailCallback(private val activity: MailWriteActivity) : (String) -> Unit {

    /**
     * Content equal to the fixed dotted marker string is sent as an empty body.
     */
    override fun invoke(content: String) {
        if (activity.checkSendable()) {
            // sendType is 1 plain, 3 timed, 5 encrypted, 8 timed and encrypted. Timed sends get
            // ":00" appended to the send time. setSendImme follows isTimedSendOn only when
            // encrypted and stays false for timed-only.
            var sendType = 1
            var encryClass: MailSendBean.EncryptClass? = null
            var timeClass: MailSendBean.TimingClass? = null;
            var setSendImme = false;
            if (activity.isTimed() && activity.isEncrypted()) {
                sendType = 8
                encryClass = MailSendBean.EncryptClass(activity.getPassword())
                setSendImme = activity.isTimedSendOn()
                timeClass =
                    MailSendBean.TimingClass(activity.getSendTime() + ":00")
            } else if (activity.isTimed()) {
                sendType = 3
                timeClass =
                    MailSendBean.TimingClass(activity.getSendTime() + ":00")
            } else if (activity.isEncrypted()) {
                sendType = 5
                encryClass = MailSendBean.EncryptClass(activity.getPassword())
                setSendImme = activity.isTimedSendOn()
            }


            (activity.mailViewModel as MailViewModel).sendMailFromAccount(
                activity.dataBinding.etSubjects.text.toString(),
                "Drafts",
                priority =  if (activity.isUrgentPending()) true else false,
                if (activity.getReceiptPending()) true else false,
                activity.buildToPayloadOf(),
                activity.buildCcPayloadOf(),
                activity.buildCarbonPayloadOf(),
                if("-.  ..-  .-..  .-..  ...  -  .-.  ..  -.  --." == content)"" else content,
                activity.buildAttachmentMapsOf(),
                if ("edit" == activity.getReplyBeanOf()?.replyType) activity.getReplyBeanOf()?.mailId else null,
                encryClass, timeClass, setSendImme, sendType
            )

        }
    }
}
