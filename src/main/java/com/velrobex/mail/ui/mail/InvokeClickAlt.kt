/*
 * Runs onClick on the given view immediately; nothing is filtered, delayed or throttled.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal fun MailWriteActivity.invokeClickAlt(view: View, onClick: (View) -> Unit) {
    onClick.invoke(view)
}
