/*
 * Runs the handler synchronously, even though this function is marked suspend.
 */
package com.velrobex.mail.ui.search

import android.view.View

private suspend fun dispatchClick(onClick: (View) -> Unit, view: View) {
    onClick(view)
}
