/*
 * An (Int) -> Unit handler that ignores its argument and does nothing.
 */
package com.velrobex.mail.ui.mail

private object NoOpIntHandler : (Int) -> Unit {

    override fun invoke(p1: Int) {
    }

}
