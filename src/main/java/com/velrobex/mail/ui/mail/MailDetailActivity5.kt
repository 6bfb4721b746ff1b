package com.velrobex.mail.ui.mail

import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.MailDetailBean.To
import java.lang.reflect.Modifier
import app.binding.u2c6_2

/**
 * 收件人
 * @see MailDetailActivity5_1
 */
object MailDetailActivity5: Function2<u2c6_2, RecyclerView, Unit> {
    override fun invoke(receiver: u2c6_2, p2: RecyclerView) {
        // 接口类型与普通类型分别注册布局
        if (Modifier.isInterface(To::class.java.modifiers)) {
            receiver.ˈˈ(
                To::class.java,
                MailDetailActivity5_1_(
                    R.layout.item_mail_deail_repent
                )
            )
        } else {
            receiver.ʼٴ().put(To::class.java, MailDetailActivity5_2_(R.layout.item_mail_deail_repent))
        }


        receiver.ʼﾞ(
           MailDetailActivity5_1
        )
    }
}
