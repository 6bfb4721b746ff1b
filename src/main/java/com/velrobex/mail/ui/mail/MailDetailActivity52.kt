/*
 * Callback that ignores its argument and only toasts the mail_success_read string.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.R
import app.image.ResourceUtils
import toast.ToastUtils

internal object MailDetailActivity52 : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        ToastUtils.show(ResourceUtils.getString(R.string.mail_success_read))
    }
}
