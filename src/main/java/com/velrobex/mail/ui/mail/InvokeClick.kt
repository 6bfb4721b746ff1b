/*
 * Runs the given click action on the receiver view at once, with no throttling.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend fun View.invokeClick(onClick: (View) -> Unit) {
    onClick.invoke(this)
}
