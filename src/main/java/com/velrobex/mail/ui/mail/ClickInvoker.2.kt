/*
 * Passes the view to the callback; despite suspend, it never suspends.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend fun invokeClick(onClick: (View) -> Unit, click: View) {
    onClick.invoke(click)
}
