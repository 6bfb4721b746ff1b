/*
 * Layout lookup that ignores both arguments and always returns the layout given at construction.
 */
package com.velrobex.mail.ui.mail

class MailDetailActivity6Factory2 internal constructor(private val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(collection: Any, position: Int): Int {
        return layout
    }
}
