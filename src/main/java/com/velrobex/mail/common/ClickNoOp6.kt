/*
 * Stateless (View) -> Unit callback whose invoke ignores its argument entirely.
 */
package com.velrobex.mail.common

import android.view.View

object ClickNoOp6 : (View) -> Unit {
    override fun invoke(view: View) {
        // no-op
    }

}
