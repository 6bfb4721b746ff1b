package com.velrobex.mail.ui.search

import android.view.View

class TriggerSearchAction(private val activity: SearchEmailActivity) : (View) -> Unit {
    /**
     * The clicked view is ignored; every click just calls performSearch.
     */
    override fun invoke(view: View) {
        activity.performSearch()
    }
}
