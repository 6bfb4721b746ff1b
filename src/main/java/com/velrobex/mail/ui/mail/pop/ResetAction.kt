/*
 * Hides the keyboard, refreshes the dialog's permission state, and then notifies its callback, in
 * that order.
 */
package com.velrobex.mail.ui.mail.pop

import views.hideKeyboard
import views.notifyCallback

class ResetAction(private val dialog: SelectAttachSheetDialog):()->Unit {

    override fun invoke() {
        hideKeyboard(dialog.activity)
        dialog.refreshPermissionState()
        notifyCallback(dialog.callback)
    }
}
