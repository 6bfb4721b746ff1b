/*
 * Adapts a lambda into a click listener and gives it the clicked view.
 */
package com.velrobex.mail.ui.search

import android.view.View

class SearchEmailActivity16(private val clickHandler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        clickHandler(view)
    }
}
