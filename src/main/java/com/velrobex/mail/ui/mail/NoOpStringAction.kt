/*
 * Supplies one shared string callback that ignores its argument and returns Unit.
 */
package com.velrobex.mail.ui.mail

// 空动作
object NoOpStringAction : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
