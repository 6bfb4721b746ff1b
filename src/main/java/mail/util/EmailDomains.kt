/*
 * Holds address-suffix constants and two checks on a raw address string. isKnownDomain lowercases
 * the input and tests it against each constant in turn, while isValid passes the string to the
 * library's e-mail regex. The two checks are independent, so an address can match a listed domain
 * yet fail isValid, or the reverse.
 */
package mail.util

import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import java.util.Locale

/**
 * Only the companion is used; the class itself has no members.
 */
class EmailDomains {
    companion object {
        // 常用邮箱域名常量
        const val primaryMailDomain = "@postbox.example"
        const val companyDomain = "@vendor.example"
        const val qqDomain = "@qq.com"
        const val netease163Domain = "@163.com"
        const val domain88 = "@88.com"
        const val sinaDomain = "@sina.com"
        const val gmailDomain = "@gmail.com"
        const val netease126Domain = "@126.com"
        const val domain56 = "@56.com"
        const val googleDomain = "@google.com"
        const val yahooUpperDomain = "@Yahoo.com"
        const val yahooDomain = "@yahoo.com"
        const val outlookUpperDomain = "@Outlook.com"
        const val outlookDomain = "@outlook.com"
        const val domain59 = "@59.com"
        const val foxmailDomain = "@foxmail.com"
        const val partnerOneDomain = "@partner-one.example"
        const val partnerTwoDomain = "@partner-two.example"
        const val regionalCompanyDomain = "@branch.example"

        fun isKnownDomain(email: String): Boolean {
            // Empty input returns false before any lowering or matching.
            if (TextUtils.isEmpty(email)) return false
            val lowerEmail = email.lowercase(Locale.getDefault())

            // The || chain stops at the first constant found, so the order affects only speed, not
            // the result.
            return lowerEmail.contains(primaryMailDomain) ||
                    lowerEmail.contains(companyDomain) ||
                    lowerEmail.contains(qqDomain) ||
                    lowerEmail.contains(netease163Domain) ||
                    lowerEmail.contains(domain88) ||
                    lowerEmail.contains(sinaDomain) ||
                    lowerEmail.contains(gmailDomain) ||
                    lowerEmail.contains(netease126Domain) ||
                    lowerEmail.contains(domain56) ||
                    lowerEmail.contains(googleDomain) ||
                    lowerEmail.contains(yahooUpperDomain) ||
                    lowerEmail.contains(yahooDomain) ||
                    lowerEmail.contains(outlookUpperDomain) ||
                    lowerEmail.contains(outlookDomain) ||
                    lowerEmail.contains(domain59) ||
                    lowerEmail.contains(foxmailDomain) ||
                    lowerEmail.contains(partnerOneDomain) ||
                    lowerEmail.contains(partnerTwoDomain) ||
                    lowerEmail.contains(regionalCompanyDomain)
        }

        /** An address in the form name@host.tld (the write screen's check before sending). */
        fun isValid(email: String): Boolean = RegexUtils.isEmail(email)
    }
}
