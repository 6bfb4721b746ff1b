/*
 * Configures a BindingAdapter so that MailDetailBean.To rows inflate item_mail_deail_repent and
 * are bound by MailDetailActivity7Binder.
 */
package com.velrobex.mail.ui.mail

import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.drake.brv.BindingAdapter
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import java.lang.reflect.Modifier

internal object MailDetailActivity7: Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, rv: RecyclerView) {
        // An interface type goes through addInterfaceType and a class through typePool. The layout
        // is the same either way.
        if(Modifier.isInterface(MailDetailBean.To::class.java.modifiers)){
            setup.addInterfaceType(MailDetailBean.To::class.java,MailDetailActivity7Factory1(R.layout.item_mail_deail_repent))
        }else{
            setup.typePool[MailDetailBean.To::class.java] = MailDetailActivity7Factory2(R.layout.item_mail_deail_repent)
        }
        setup.onBind(MailDetailActivity7Binder)
    }
}
