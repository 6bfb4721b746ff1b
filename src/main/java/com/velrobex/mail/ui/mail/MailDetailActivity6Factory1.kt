/*
 * Returns its fixed layout id for every item and position it is asked about.
 */
package com.velrobex.mail.ui.mail

class MailDetailActivity6Factory1 internal constructor(private val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(collection: Any, position: Int): Int {
        return layout
    }
}
