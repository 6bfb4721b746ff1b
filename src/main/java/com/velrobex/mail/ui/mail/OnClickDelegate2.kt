/*
 * Click listener that hands each clicked view to the stored action unchanged.
 */
package com.velrobex.mail.ui.mail

import android.view.View

class OnClickDelegate2(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        action(view)
    }
}
