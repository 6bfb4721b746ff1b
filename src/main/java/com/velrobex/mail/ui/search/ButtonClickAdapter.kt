/*
 * Wraps a View-taking function as a click listener that forwards each click.
 */
package com.velrobex.mail.ui.search

import android.view.View

class ButtonClickAdapter(
    private val function:(v:View)->Unit
):View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
