/*
 * Registers item_mail_detail_tag_layout as the row layout for EmailListBean.Data.TagBean items in
 * a BRV BindingAdapter, then attaches MailDetailActivity8Binder as the bind callback; the
 * RecyclerView argument is never read.
 */
package com.velrobex.mail.ui.mail

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.EmailListBean
import java.lang.reflect.Modifier

internal object MailDetailTagSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(t: BindingAdapter, u: RecyclerView) {
        // 接口类型与普通类型分别注册标签条目布局
        if (Modifier.isInterface(EmailListBean.Data.TagBean::class.java.modifiers)) {
            // Both branches map the same layout resource; only the registration call differs.
            t.addInterfaceType(EmailListBean.Data.TagBean::class.java, MailDetailActivity8Factory1(R.layout.item_mail_detail_tag_layout))
        } else {
            t.typePool[EmailListBean.Data.TagBean::class.java] =
                MailDetailActivity8Factory2(R.layout.item_mail_detail_tag_layout)
        }
        t.onBind(MailDetailActivity8Binder);
    }
}
