/*
 * Returns the same layout id for every model and position.
 */
package com.velrobex.mail.ui.mail

internal class ItemLayoutProvider(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
