/*
 * Click handler that does nothing with the clicked view it receives.
 */
package com.velrobex.mail.common

import android.view.View

object ClickNoOp28 : (View) -> Unit {
    override fun invoke(clickView: View) {
        // no-op
    }
}
