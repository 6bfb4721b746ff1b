package ui.mail.bar

import com.velrobex.mail.ui.mail.bean.ThirdMailBean

// 选择邮箱
fun interface ThirdMailSelectListener {
    /**
     * Because this is a fun interface, a lambda can be passed. It receives the chosen mailbox.
     */
    fun onThirdMailSelected(bean: ThirdMailBean)
}
