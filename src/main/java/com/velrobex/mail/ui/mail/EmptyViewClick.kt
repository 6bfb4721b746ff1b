/*
 * A singleton View click callback whose invoke ignores the view and does nothing.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal object EmptyViewClick : (View) -> Unit {
    override fun invoke(it: View) {
        // 空实现
    }
}
