/*
 * Sets up a BindingAdapter so that MailDetailBean.To items use the item_mail_deail_repent layout
 * and are filled by MailDetailActivity6Binder.
 */
package com.velrobex.mail.ui.mail

import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.drake.brv.BindingAdapter
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import java.lang.reflect.Modifier

internal object MailDetailActivity6: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, rv: RecyclerView) {
        // Interfaces register through addInterfaceType and classes through typePool. Both
        // factories return the same layout.
        if(Modifier.isInterface(MailDetailBean.To::class.java.modifiers)){
            setup.addInterfaceType(MailDetailBean.To::class.java,MailDetailActivity6Factory1(R.layout.item_mail_deail_repent))
        }else{
            setup.typePool[MailDetailBean.To::class.java] = MailDetailActivity6Factory2(R.layout.item_mail_deail_repent)
        }
        setup.onBind(MailDetailActivity6Binder)
    }
}
