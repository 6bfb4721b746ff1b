/*
 * Loads translated full-text HTML into the shown web view, and does nothing when there is no web
 * binding.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.TranslateBean

//region 方法. 监听全文翻译
class MailDetailActivity47(private val activity: MailDetailActivity) : (TranslateBean) -> Unit {
    override fun invoke(content: TranslateBean) {
        activity.findShowWebBinding()?.webView?.loadHtml(content.content, activity)
    }
}
//endregion
