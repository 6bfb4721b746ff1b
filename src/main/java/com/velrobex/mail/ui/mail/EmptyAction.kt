/*
 * Shared zero-argument action that does nothing, usable as a default callback.
 */
package com.velrobex.mail.ui.mail

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
