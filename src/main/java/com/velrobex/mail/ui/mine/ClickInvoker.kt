/*
 * Calls a stored click callback with its stored view when invoked.
 */
package com.velrobex.mail.ui.mine

import android.view.View

class ClickInvoker(private val onClick: (view: View?) -> Unit, private val click: View) {
    suspend fun invoke() {
        onClick.invoke(click)
    }
}
