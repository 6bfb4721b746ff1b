/*
 * Callback contract for a click on one attachment in a mail detail.
 */
package ui.contacts.listener

import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean

// 邮件详情点击
// 附件
interface AttachListener {
    fun onAttachClick(model: MailDetailFatherBean.Data.Attach)
}
