/*
 * Calls the given click handler with the view from a suspend context.
 */
package com.velrobex.mail.ui.search

import android.view.View

private suspend fun dispatchClick(onClick: (View) -> Unit, it: View) {
    onClick(it)
}
