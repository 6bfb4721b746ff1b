package web

import com.blankj.utilcode.util.ActivityUtils
import com.velrobex.mail.ui.mail.MailEditWebView

/** Hands the write-mail screen its editor web view, made for the activity on top. */
object ViewFinder {
    fun obtainWebView(): MailEditWebView? = ActivityUtils.getTopActivity()?.let { MailEditWebView(it) }
}
