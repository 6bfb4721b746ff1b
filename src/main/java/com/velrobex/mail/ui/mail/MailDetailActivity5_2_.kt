/*
 * Layout lookup that ignores both arguments and always returns the given layout.
 */
package com.velrobex.mail.ui.mail

class MailDetailActivity5_2_(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
