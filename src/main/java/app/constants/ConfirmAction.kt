package app.constants

import com.velrobex.mail.common.CommonTipPop

/**
 * Confirm button of a tip popup that only closes it.
 */
class ConfirmAction(private val pop: CommonTipPop) : () -> Unit {
    override fun invoke() = pop.dismiss()
}
