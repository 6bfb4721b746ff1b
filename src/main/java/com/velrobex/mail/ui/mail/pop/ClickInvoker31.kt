/*
 * Calls listener on the view once and ignores its returned value.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

suspend fun <T> clickInvoker31(listener: (View) -> T, view: View) {
    listener(view)
}
