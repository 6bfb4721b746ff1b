/*
 * Calls onClick with the receiver view at once; despite the suspend modifier, the body never
 * suspends.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend fun View.clickInvokeOne(onClick: (View) -> Unit) {
    onClick.invoke(this)
}
