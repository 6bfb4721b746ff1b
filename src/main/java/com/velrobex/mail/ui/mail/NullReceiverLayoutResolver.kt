/*
 * Returns the stored layout value, ignoring both arguments it receives.
 */
package com.velrobex.mail.ui.mail

class NullReceiverLayoutResolver(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
