/*
 * Callback that accepts any value and ignores it.
 */
package com.velrobex.mail.ui.mail

object NoOpAnyCallback : (Any) -> Unit {
    override fun invoke(value: Any) {}
}
