/*
 * A no-op View callback: invoking it with any view does nothing.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

object MailDetailBottomSheetDialog8 : (View) -> Unit {
    override fun invoke(it: View) {
        // Intentionally does nothing
    }
}
