/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, forwarding each clicked view unchanged.
 */
package com.velrobex.mail.ui.mine

import android.view.View

class SettingActivityClickListener22(
    private val clickHandler: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickHandler(view)
    }
}
