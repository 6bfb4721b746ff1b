/*
 * Sets up the recipient list adapter by registering the recipient layout for To models and
 * installing the binder that fills each row.
 */
package com.velrobex.mail.ui.mail

import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.MailDetailBean.To
import java.lang.reflect.Modifier
import com.drake.brv.BindingAdapter

/**
 * 收件人
 * @see MailDetailActivity5_1
 */
object MailDetailActivity5: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(receiver: BindingAdapter, p2: RecyclerView) {
        // 接口类型与普通类型分别注册布局
        if (Modifier.isInterface(To::class.java.modifiers)) {
            receiver.addInterfaceType(
                To::class.java,
                MailDetailActivity5_1_(
                    R.layout.item_mail_deail_repent
                )
            )
        } else {
            receiver.typePool.put(To::class.java, MailDetailActivity5_2_(R.layout.item_mail_deail_repent))
        }


        // The binder runs for each bound row.
        receiver.onBind(
           MailDetailActivity5_1
        )
    }
}
