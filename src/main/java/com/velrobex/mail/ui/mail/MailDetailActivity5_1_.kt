/*
 * Type lookup that returns one fixed layout for any model and position.
 */
package com.velrobex.mail.ui.mail

class MailDetailActivity5_1_(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
