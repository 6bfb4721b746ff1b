/*
 * MailWriteActivity extension that calls onClick with the given view at once, with no checks.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal fun MailWriteActivity.invokeClick(view: View, onClick: (View) -> Unit) {
    onClick(view)
}
