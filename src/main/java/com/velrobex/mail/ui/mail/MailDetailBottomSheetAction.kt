/*
 * Shows the detail activity's shared bottom sheet for this mail and primes its seen and flagged
 * states from the bean.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.velrobex.mail.ui.mail.bean.MailDetailBean

class MailDetailBottomSheetAction(
    private val activity: MailDetailActivity,
    private val model: MailDetailBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.bottomSheetDialog.show()
        activity.bottomSheetDialog.setSeen(model.seen)
        activity.bottomSheetDialog.setFlagged(model.flagged)
    }
}
