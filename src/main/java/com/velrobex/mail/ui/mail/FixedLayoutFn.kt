/*
 * Ignores both arguments and always returns the layout id given at construction.
 */
package com.velrobex.mail.ui.mail

class FixedLayoutFn(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
