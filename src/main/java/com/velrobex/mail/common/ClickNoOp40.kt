/*
 * Click handler that does nothing with the clicked view it receives.
 */
package com.velrobex.mail.common

import android.view.View

object ClickNoOp40 : (View) -> Unit {
    override fun invoke(clickView: View) {
        // no-op
    }
}
