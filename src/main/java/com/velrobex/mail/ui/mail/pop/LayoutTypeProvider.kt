/*
 * Returns the same layout for every item, ignoring model and position.
 */
package com.velrobex.mail.ui.mail.pop

class LayoutTypeProvider(private val layout:Int):(Any,Int)->Int {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
