/*
 * Calls the stored callback with the view captured at construction, not with the argument.
 */
package com.velrobex.mail.ui.search

import android.view.View

class SuspendClickHandler(private val onClick: (View) -> Unit, private val clickedView: View) {
    suspend operator fun invoke(view: View) = onClick(clickedView)
}
