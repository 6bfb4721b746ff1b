/*
 * Yields the layout passed to its constructor, regardless of the item or position.
 */
package com.velrobex.mail.ui.mail

class MailDetailActivity7Factory1 internal constructor(private val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(collection: Any, position: Int): Int {
        return layout
    }
}
