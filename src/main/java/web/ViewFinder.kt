package web

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.velrobex.mail.ui.mail.MailEditWebView

/** Hands the write-mail screen its editor web view, made for the activity on top (else the application). */
object ViewFinder {
    fun obtainWebView(): MailEditWebView? = MailEditWebView(ActivityUtils.getTopActivity() ?: Utils.getApp())
}
