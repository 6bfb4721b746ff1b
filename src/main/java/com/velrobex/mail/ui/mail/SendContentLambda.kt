/*
 * Sends a composed mail when the editor hands over its body text, reading the subject, recipients,
 * attachments and send options from MailWriteActivity. A fixed sentinel body is rejected with a
 * toast, and validateRecipients(true) must pass before anything is sent. The timed and encrypted
 * flags pick a send mode code and the optional encrypt and timing objects. A reply of type
 * "replay" goes through viewModel.sendMail with the reply mail id. Every other case goes through
 * sendDraftMail, which gets the edited mail id only for type "edit".
 */
package com.velrobex.mail.ui.mail

import app.base.AppGlobals
import app.image.ResourceUtils
import toast.ToastUtils
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.MailSendBean

//内容发送回调
class SendContentLambda (private val activity: MailWriteActivity ) : (String) -> Unit {
    override fun invoke(content: String) {
        // This sentinel string counts as an empty body and stops the send here.
        if (content == "-.  ..-  .-..  .-..  ...  -  .-.  ..  -.  --."){
            ToastUtils.show(ResourceUtils.getString(R.string.tip_no_null_content))
            return
        }
        // If validation fails, this method sends nothing.
        if (activity.validateRecipients(true)) {
            // 设置发送
            var indexSend: Int = 1
            //加密类
            var encryptClass: MailSendBean.EncryptClass? = null
            //定时类
            var timingClass: MailSendBean.TimingClass? = null
            // 仅加密发送时取页面设置，否则为 false
            var isAutoRelease: Boolean? = false
            // Mode codes: timed and encrypted gives 8, timed only gives 3, encrypted only gives 5,
            // and neither keeps 1. isAutoRelease takes passwordEnabled only when encrypted is set.
            if (activity.timed && activity.encrypted) {
                indexSend = 8
                encryptClass = MailSendBean.EncryptClass(activity.password)
                isAutoRelease = activity.passwordEnabled
                timingClass = MailSendBean.TimingClass("${activity.sendTime}:00")
            } else if (activity.timed) {
                indexSend = 3
                timingClass = MailSendBean.TimingClass("${activity.sendTime}:00")
            }else if (activity.encrypted  ) {
                indexSend = 5
                encryptClass = MailSendBean.EncryptClass(activity.password)
                isAutoRelease = activity.passwordEnabled
            }
            // Stays null for new mail and for replies of any type other than "edit", so
            // sendDraftMail then receives no draft id.
            var mailId:Int?=null
            if(activity.replyBean!=null){
                if (activity.replyBean?.replyType=="replay"){
                    // replyMailId falls back to -1 when the reply bean has no mail id, and the
                    // sender name falls back to an empty string when no login data is present.
                    activity.viewModel.sendMail(
                        activity.binding.etSubjects.text.toString(),
                        "Sent",
                        activity.urgentPending,
                        activity.receiptPending,
                        activity.buildToPayload(),
                        activity.buildCcPayload(),
                        activity.buildCarbonPayload(),
                        if (content == "-.  ..-  .-..  .-..  ...  -  .-.  ..  -.  --.") {
                            ""
                        } else {
                            content
                        },
                        activity.buildAttachmentMaps(),
                        encryptClass,
                        timingClass,
                        isAutoRelease,
                        indexSend,
                        AppGlobals.appViewModel.loginData.value?.name ?: "",
                        replyMailId = activity.replyBean?.mailId ?: -1
                    )
                    // Returning here keeps a reply from also being sent through sendDraftMail.
                    return
                }
            }
            if(activity.replyBean!=null){
                if (activity.replyBean?.replyType=="edit"){
                    mailId = activity.replyBean?.mailId
                }
            }
            // Reached for new mail, for edits and for any replyType other than "replay". It passes
            // the same fields as the reply path, except for the id argument.
            activity.viewModel.sendDraftMail(
                activity.binding.etSubjects.text.toString(),
                "Sent",
                activity.urgentPending,
                activity.receiptPending,
                activity.buildToPayload(),
                activity.buildCcPayload(),
                activity.buildCarbonPayload(),
                if (content == "-.  ..-  .-..  .-..  ...  -  .-.  ..  -.  --.") {
                    ""
                } else {
                    content
                },
                activity.buildAttachmentMaps(),
                encryptClass,
                timingClass,
                isAutoRelease,
                indexSend,
                AppGlobals.appViewModel.loginData.value?.name ?: "",
                draftsMailId = mailId
            )

        }
    }
}
