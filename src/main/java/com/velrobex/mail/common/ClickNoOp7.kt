/*
 * Stateless (View) -> Unit callback that does nothing with the view it receives.
 */
package com.velrobex.mail.common

import android.view.View

object ClickNoOp7 : (View) -> Unit {
    override fun invoke(view: View) {
        // no-op
    }
}
